/*
 * Turns a list of tag strings into recycler cells, one per tag in list order. Each cell is drawn
 * by BookDetailTagItemComp and carries the tag text as its data, and a null list gives an empty
 * list.
 */
package com.dz.business.bookdetail.vm;

import com.dz.business.base.vm.ComponentVM;
import com.dz.business.bookdetail.ui.component.BookDetailTagItemComp;
import exposure.RecyclerCell;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BookDetailBriefIntroductionVM extends ComponentVM {
    @NotNull
    public final List<RecyclerCell<?>> buildTagItems(@Nullable List<String> tags) {
        List<RecyclerCell<?>> list = new ArrayList();
        if (tags != null) {
            int index = 0;
            for(Object tag : tags) {
                int current = index++;
                // The counter exists only for this check: it throws once more than
                // Integer.MAX_VALUE tags push it negative.
                if (current < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                String it = (String)tag;
                RecyclerCell cell = new RecyclerCell();
                cell.setViewClass(BookDetailTagItemComp.class);
                cell.setViewData(it);
                list.add(cell);
            }
        }

        return list;
    }
}
