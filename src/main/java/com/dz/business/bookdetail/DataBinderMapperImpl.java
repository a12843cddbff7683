/*
 * Resolves the book detail module's layouts to binding classes. It does this in two steps.
 * layoutIndexes turns a layout resource id into a local index from 1 to 12, and a switch on that
 * index builds the matching binding once the root's tag matches. LayoutTagIds runs the reverse
 * direction, from a root tag to a layout id. collectDependencies lists the mappers for layouts
 * this module uses but does not own. Unknown layouts and tags yield null or 0, not an exception.
 * Only a known layout whose root tag is missing or different throws.
 */
package com.dz.business.bookdetail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.databinding.BookdetailActivityBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailBookRemoveBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailBriefIntroductionBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCatalogueBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailChapterContentBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailDialogGradeBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailGradeBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailGradePeopleItemBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailInfoBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailReadLayoutBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailTagItemBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailTitlebarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the book detail module's layout resource ids to their binding classes (normally generated;
 * written in the form of the other modules' mappers). For a layout it does not own, a lookup
 * returns null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIndexes;

  static {
    // The capacity of 12 matches the twelve entries. The index values start at 1 because
    // SparseIntArray.get returns 0 for a missing key, so 0 can mean "not ours".
    layoutIndexes = new SparseIntArray(12);
    layoutIndexes.put(R.layout.bookdetail_activity, 1);
    layoutIndexes.put(R.layout.bookdetail_book_remove, 2);
    layoutIndexes.put(R.layout.bookdetail_brief_introduction, 3);
    layoutIndexes.put(R.layout.bookdetail_catalogue, 4);
    layoutIndexes.put(R.layout.bookdetail_chapter_content, 5);
    layoutIndexes.put(R.layout.bookdetail_dialog_grade, 6);
    layoutIndexes.put(R.layout.bookdetail_grade, 7);
    layoutIndexes.put(R.layout.bookdetail_grade_people_item, 8);
    layoutIndexes.put(R.layout.bookdetail_info, 9);
    layoutIndexes.put(R.layout.bookdetail_read_layout, 10);
    layoutIndexes.put(R.layout.bookdetail_tag_item, 11);
    layoutIndexes.put(R.layout.bookdetail_titlebar, 12);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the base adapters mapper and the base module's mapper, so layouts owned by those are
    // resolved by them rather than here. The list is rebuilt on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.bookdetail_info gives 9 and reaches case 9. A layout id from another
    // module gives 0, skips the switch and falls through to null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be checked against its layout, so this
      // fails loudly rather than building a binding on the wrong tree. The Impl constructors clear
      // this tag after mapping, so the check has to run before construction.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the layout's name wrapped as "layout/<name>_0". Any other value
          // means the view came from another layout or variant, and the IllegalArgumentException
          // reports the tag actually received.
          if ("layout/bookdetail_activity_0".equals(tag)) {
            return new BookdetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookdetail_activity is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/bookdetail_book_remove_0".equals(tag)) {
            return new BookdetailBookRemoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookdetail_book_remove is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/bookdetail_brief_introduction_0".equals(tag)) {
            return new BookdetailBriefIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookdetail_brief_introduction is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/bookdetail_catalogue_0".equals(tag)) {
            return new BookdetailCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookdetail_catalogue is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/bookdetail_chapter_content_0".equals(tag)) {
            return new BookdetailChapterContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookdetail_chapter_content is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/bookdetail_dialog_grade_0".equals(tag)) {
            return new BookdetailDialogGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookdetail_dialog_grade is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/bookdetail_grade_0".equals(tag)) {
            return new BookdetailGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookdetail_grade is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/bookdetail_grade_people_item_0".equals(tag)) {
            return new BookdetailGradePeopleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookdetail_grade_people_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/bookdetail_info_0".equals(tag)) {
            return new BookdetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookdetail_info is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/bookdetail_read_layout_0".equals(tag)) {
            return new BookdetailReadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookdetail_read_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/bookdetail_tag_item_0".equals(tag)) {
            return new BookdetailTagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookdetail_tag_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/bookdetail_titlebar_0".equals(tag)) {
            return new BookdetailTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookdetail_titlebar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in layoutIndexes; the caller can then try the dependency
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding is ever built from several root views; every layout id gets null.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 0 gives "_all" and any other id, such as 5, gives null. No other binding ids are
    // known to this module.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown tag, so callers need only one "not found"
    // check.
    if (tag == null) {
      return 0;
    }
    Integer tmpId = LayoutTagIds.tagToLayoutId.get(tag);
    // The map returns null for an unknown tag. Checking it before returning avoids the
    // NullPointerException that unboxing a null Integer to int would throw.
    return tmpId == null ? 0 : tmpId;
  }

  public static class LayoutTagIds {
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
      // Holds the inverse of the tags checked in getDataBinder. Example:
      // "layout/bookdetail_grade_0" maps to R.layout.bookdetail_grade. Adding a layout means
      // adding it here, in layoutIndexes and in the switch.
      tagToLayoutId = new HashMap<String, Integer>(12);
      tagToLayoutId.put("layout/bookdetail_activity_0", R.layout.bookdetail_activity);
      tagToLayoutId.put("layout/bookdetail_book_remove_0", R.layout.bookdetail_book_remove);
      tagToLayoutId.put("layout/bookdetail_brief_introduction_0", R.layout.bookdetail_brief_introduction);
      tagToLayoutId.put("layout/bookdetail_catalogue_0", R.layout.bookdetail_catalogue);
      tagToLayoutId.put("layout/bookdetail_chapter_content_0", R.layout.bookdetail_chapter_content);
      tagToLayoutId.put("layout/bookdetail_dialog_grade_0", R.layout.bookdetail_dialog_grade);
      tagToLayoutId.put("layout/bookdetail_grade_0", R.layout.bookdetail_grade);
      tagToLayoutId.put("layout/bookdetail_grade_people_item_0", R.layout.bookdetail_grade_people_item);
      tagToLayoutId.put("layout/bookdetail_info_0", R.layout.bookdetail_info);
      tagToLayoutId.put("layout/bookdetail_read_layout_0", R.layout.bookdetail_read_layout);
      tagToLayoutId.put("layout/bookdetail_tag_item_0", R.layout.bookdetail_tag_item);
      tagToLayoutId.put("layout/bookdetail_titlebar_0", R.layout.bookdetail_titlebar);
    }
  }
}
