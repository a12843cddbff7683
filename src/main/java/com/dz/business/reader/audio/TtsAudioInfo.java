/*
 * Carries the book and chapter details of one listening session. It is filled from a BookPlayInfo
 * by bindData and read by AudioPlayUtilService.start to build the notification.
 */
package com.dz.business.reader.audio;

import androidx.annotation.NonNull;

import com.dz.business.base.data.bean.BaseBean;

import entity.BookPlayInfo;

/**
 * 听书详情信息
 */
public class TtsAudioInfo extends BaseBean {


    public boolean hasNextChapter = true;
    public boolean hasPreChapter = true;
    public String title;
    public String bookName;
    public String chapterName;
    public String cover;
    public String path;


    public String bookId;
    public String chapterId;
    public int chapterIndex;

    /**
     * Copies the book name into both title and bookName. The cover, path, chapterIndex and the two
     * chapter flags, which start as true, keep whatever values they already had.
     */
    public void bindData(@NonNull  BookPlayInfo bookPlayInfo){
        title = bookName = bookPlayInfo.getBookName();
        chapterName = bookPlayInfo.getChapterName();
        bookId = bookPlayInfo.getBookId();
        chapterId = bookPlayInfo.getChapterId();
    }
}
