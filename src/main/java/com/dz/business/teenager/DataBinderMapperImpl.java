/*
 * Maps the teenager module's eleven layouts to their generated data-binding classes. A layout
 * resource id is first turned into a local number from 1 to 11 through layoutIds. The root view's
 * tag is then checked against the expected "layout/<name>_0" string before the matching binding is
 * built. LayoutIdLookup gives the reverse path from such a tag back to a resource id, BrIdLookup
 * names binding variable ids, and collectDependencies lists the mappers of the other modules this
 * one builds on. Layouts this mapper does not own yield null or 0 rather than an error.
 */
package com.dz.business.teenager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.databinding.TeenagerContinueReadDialogCompBindingImpl;
import com.dz.business.teenager.databinding.TeenagerEnterTeenagerModeActivityBindingImpl;
import com.dz.business.teenager.databinding.TeenagerFragmentBindingImpl;
import com.dz.business.teenager.databinding.TeenagerGrievanceResetActivityBindingImpl;
import com.dz.business.teenager.databinding.TeenagerModeActivityBindingImpl;
import com.dz.business.teenager.databinding.TeenagerModeCompBindingImpl;
import com.dz.business.teenager.databinding.TeenagerModeDialogCompBindingImpl;
import com.dz.business.teenager.databinding.TeenagerPasswordActivityBindingImpl;
import com.dz.business.teenager.databinding.TeenagerShelfFragmentBindingImpl;
import com.dz.business.teenager.databinding.TeenagerShelfItemCompBindingImpl;
import com.dz.business.teenager.databinding.TeenagerTransfiniteDialogCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Keys are R.layout ids and values are the local numbers used as switch cases below.
    * SparseIntArray.get returns 0 for a missing key, so 0 doubles as "not a layout of this
    * module", which is why callers test localId > 0.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(11);

   static {
      // Each number here must equal the case label that builds the binding for the same layout;
      // renumbering one side without the other builds the wrong class or returns null.
      layoutIds.put(R.layout.teenager_continue_read_dialog_comp, 1);
      layoutIds.put(R.layout.teenager_enter_teenager_mode_activity, 2);
      layoutIds.put(R.layout.teenager_fragment, 3);
      layoutIds.put(R.layout.teenager_grievance_reset_activity, 4);
      layoutIds.put(R.layout.teenager_mode_activity, 5);
      layoutIds.put(R.layout.teenager_mode_comp, 6);
      layoutIds.put(R.layout.teenager_mode_dialog_comp, 7);
      layoutIds.put(R.layout.teenager_password_activity, 8);
      layoutIds.put(R.layout.teenager_shelf_fragment, 9);
      layoutIds.put(R.layout.teenager_shelf_item_comp, 10);
      layoutIds.put(R.layout.teenager_transfinite_dialog_comp, 11);
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // The initial capacity of 14 equals the number of mappers added below, so the list does not
      // grow.
      ArrayList<DataBinderMapper> dependencies = new ArrayList<>(14);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new com.dz.business.base.DataBinderMapperImpl());
      dependencies.add(new com.dz.business.bridge.DataBinderMapperImpl());
      dependencies.add(new com.dz.business.repository.DataBinderMapperImpl());
      dependencies.add(new com.dz.business.track.DataBinderMapperImpl());
      dependencies.add(new com.dz.foundation.base.DataBinderMapperImpl());
      dependencies.add(new com.dz.foundation.event.DataBinderMapperImpl());
      dependencies.add(new com.dz.foundation.imageloader.DataBinderMapperImpl());
      dependencies.add(new com.dz.foundation.network.DataBinderMapperImpl());
      dependencies.add(new com.dz.foundation.router.DataBinderMapperImpl());
      dependencies.add(new com.dz.foundation.ui.DataBinderMapperImpl());
      dependencies.add(new com.dz.platform.common.DataBinderMapperImpl());
      dependencies.add(new com.dz.platform.hume.base.DataBinderMapperImpl());
      dependencies.add(new com.dz.platform.uplog.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public String convertBrIdToString(int id) {
      // BrIdLookup holds only id 0, so any other id yields null from SparseArray.get.
      return BrIdLookup.brIds.get(id);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // A layout id from another module is absent here, so get returns 0, the block is skipped and
      // null is returned for other mappers to try.
      int localId = layoutIds.get(layoutId);
      if (localId > 0) {
         Object tag = view.getTag();
         // A null tag cannot be matched to any layout variant, so this throws rather than
         // returning null, which would read as "not owned here".
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         switch(localId) {
         case 1:
            // The tag must be exactly the "_0" string for this layout; any other tag throws with
            // the received value, so the mismatch is visible.
            if ("layout/teenager_continue_read_dialog_comp_0".equals(tag)) {
               return new TeenagerContinueReadDialogCompBindingImpl(component, view);
            }

            throw new IllegalArgumentException("The tag for teenager_continue_read_dialog_comp is invalid. Received: " + tag);
         case 2:
            if ("layout/teenager_enter_teenager_mode_activity_0".equals(tag)) {
               return new TeenagerEnterTeenagerModeActivityBindingImpl(component, view);
            }

            throw new IllegalArgumentException("The tag for teenager_enter_teenager_mode_activity is invalid. Received: " + tag);
         case 3:
            if ("layout/teenager_fragment_0".equals(tag)) {
               return new TeenagerFragmentBindingImpl(component, view);
            }

            throw new IllegalArgumentException("The tag for teenager_fragment is invalid. Received: " + tag);
         case 4:
            if ("layout/teenager_grievance_reset_activity_0".equals(tag)) {
               return new TeenagerGrievanceResetActivityBindingImpl(component, view);
            }

            throw new IllegalArgumentException("The tag for teenager_grievance_reset_activity is invalid. Received: " + tag);
         case 5:
            if ("layout/teenager_mode_activity_0".equals(tag)) {
               return new TeenagerModeActivityBindingImpl(component, view);
            }

            throw new IllegalArgumentException("The tag for teenager_mode_activity is invalid. Received: " + tag);
         case 6:
            if ("layout/teenager_mode_comp_0".equals(tag)) {
               return new TeenagerModeCompBindingImpl(component, view);
            }

            throw new IllegalArgumentException("The tag for teenager_mode_comp is invalid. Received: " + tag);
         case 7:
            if ("layout/teenager_mode_dialog_comp_0".equals(tag)) {
               // Cases 7 and 10 wrap the single view in a one-element array because their binding
               // constructors take View[]; the array overload below serves them when there are
               // several root views.
               return new TeenagerModeDialogCompBindingImpl(component, new View[]{view});
            }

            throw new IllegalArgumentException("The tag for teenager_mode_dialog_comp is invalid. Received: " + tag);
         case 8:
            if ("layout/teenager_password_activity_0".equals(tag)) {
               return new TeenagerPasswordActivityBindingImpl(component, view);
            }

            throw new IllegalArgumentException("The tag for teenager_password_activity is invalid. Received: " + tag);
         case 9:
            if ("layout/teenager_shelf_fragment_0".equals(tag)) {
               return new TeenagerShelfFragmentBindingImpl(component, view);
            }

            throw new IllegalArgumentException("The tag for teenager_shelf_fragment is invalid. Received: " + tag);
         case 10:
            if ("layout/teenager_shelf_item_comp_0".equals(tag)) {
               return new TeenagerShelfItemCompBindingImpl(component, new View[]{view});
            }

            throw new IllegalArgumentException("The tag for teenager_shelf_item_comp is invalid. Received: " + tag);
         case 11:
            if ("layout/teenager_transfinite_dialog_comp_0".equals(tag)) {
               return new TeenagerTransfiniteDialogCompBindingImpl(component, view);
            }

            throw new IllegalArgumentException("The tag for teenager_transfinite_dialog_comp is invalid. Received: " + tag);
         // Every local number stored in layoutIds has a case above, so only unexpected numbers
         // fall through to the null return.
         default:
         }
      }

      // Null tells the caller that this mapper does not own the layout.
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      int layoutId;
      // A null tag maps to 0 without touching the map.
      if (tag == null) {
         layoutId = 0;
      } else {
         // Tags not produced by this module, such as "layout/other_0", are missing from the map
         // and also give 0, matching the "not found" value of layoutIds.
         Integer found = LayoutIdLookup.layoutIdsByTag.get(tag);
         if (found != null) {
            layoutId = found;
         } else {
            layoutId = 0;
         }
      }

      return layoutId;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // A null or empty array returns null before views[0] is read, so no index error can occur.
      if (views != null && views.length != 0) {
         int localId = layoutIds.get(layoutId);
         if (localId > 0) {
            // Only the first root view's tag is checked; the remaining views are passed to the
            // binding unchecked.
            Object tag = views[0].getTag();
            if (tag == null) {
               throw new RuntimeException("view must have a tag");
            }

            // Only local numbers 7 and 10 are built from a view array. A layout mapped to 3, for
            // example, passes the checks above yet returns null here, while the single-view
            // overload would build it.
            if (localId != 7) {
               if (localId == 10) {
                  if ("layout/teenager_shelf_item_comp_0".equals(tag)) {
                     return new TeenagerShelfItemCompBindingImpl(component, views);
                  }

                  throw new IllegalArgumentException("The tag for teenager_shelf_item_comp is invalid. Received: " + tag);
               }
            } else {
               if ("layout/teenager_mode_dialog_comp_0".equals(tag)) {
                  return new TeenagerModeDialogCompBindingImpl(component, views);
               }

               throw new IllegalArgumentException("The tag for teenager_mode_dialog_comp is invalid. Received: " + tag);
            }
         }
      }

      return null;
   }

   public static class BrIdLookup {
      /**
       * The capacity of 1 matches the single entry at id 0, which convertBrIdToString reads.
       */
      public static final SparseArray<String> brIds = new SparseArray<>(1);

      static {
         brIds.put(0, "_all");
      }
   }

   public static class LayoutIdLookup {
      /**
       * This is the reverse of the tag checks in getDataBinder: keys are the same "_0" tag strings
       * and values are the R.layout ids. A layout added to this table must also be added to
       * layoutIds and to the switch.
       */
      public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(11);

      static {
         layoutIdsByTag.put("layout/teenager_continue_read_dialog_comp_0", R.layout.teenager_continue_read_dialog_comp);
         layoutIdsByTag.put("layout/teenager_enter_teenager_mode_activity_0", R.layout.teenager_enter_teenager_mode_activity);
         layoutIdsByTag.put("layout/teenager_fragment_0", R.layout.teenager_fragment);
         layoutIdsByTag.put("layout/teenager_grievance_reset_activity_0", R.layout.teenager_grievance_reset_activity);
         layoutIdsByTag.put("layout/teenager_mode_activity_0", R.layout.teenager_mode_activity);
         layoutIdsByTag.put("layout/teenager_mode_comp_0", R.layout.teenager_mode_comp);
         layoutIdsByTag.put("layout/teenager_mode_dialog_comp_0", R.layout.teenager_mode_dialog_comp);
         layoutIdsByTag.put("layout/teenager_password_activity_0", R.layout.teenager_password_activity);
         layoutIdsByTag.put("layout/teenager_shelf_fragment_0", R.layout.teenager_shelf_fragment);
         layoutIdsByTag.put("layout/teenager_shelf_item_comp_0", R.layout.teenager_shelf_item_comp);
         layoutIdsByTag.put("layout/teenager_transfinite_dialog_comp_0", R.layout.teenager_transfinite_dialog_comp);
      }
   }
}
