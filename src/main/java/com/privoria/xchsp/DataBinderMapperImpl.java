/*
 * Maps Android layout resource ids to generated binding classes so the data binding library can
 * build a binding for an inflated view. A static SparseIntArray translates each resource id into a
 * small local constant, then getDataBinder switches on that constant, checks the root view's tag
 * against the exact expected string and constructs the matching binding. getLayoutId runs the
 * reverse direction, from a tag string back to a resource id, through a HashMap loaded in a nested
 * class. Lookups that miss return 0 or null rather than throwing, while a known layout with a
 * missing or wrong tag throws.
 */
package com.privoria.xchsp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privoria.xchsp.databinding.ActivityAboutBindingImpl;
import com.privoria.xchsp.databinding.ActivityAdviceBindingImpl;
import com.privoria.xchsp.databinding.ActivityAdviceSuccBindingImpl;
import com.privoria.xchsp.databinding.ActivityAngleBindingImpl;
import com.privoria.xchsp.databinding.ActivityCompassBindingImpl;
import com.privoria.xchsp.databinding.ActivityDecibelBindingImpl;
import com.privoria.xchsp.databinding.ActivityLedBindingImpl;
import com.privoria.xchsp.databinding.ActivityLockSetBindingImpl;
import com.privoria.xchsp.databinding.ActivityLockStatusSetBindingImpl;
import com.privoria.xchsp.databinding.ActivityMainBindingImpl;
import com.privoria.xchsp.databinding.ActivityPdfBindingImpl;
import com.privoria.xchsp.databinding.ActivityResourcesBindingImpl;
import com.privoria.xchsp.databinding.ActivityRulerBindingImpl;
import com.privoria.xchsp.databinding.ActivityTimeBindingImpl;
import com.privoria.xchsp.databinding.ActivityVerticalBindingImpl;
import com.privoria.xchsp.databinding.ActivityVideoPlayBindingImpl;
import com.privoria.xchsp.databinding.ActivityWebBindingImpl;
import com.privoria.xchsp.databinding.ActivityWelcomeBindingImpl;
import com.privoria.xchsp.databinding.DialogCommenMessageBindingImpl;
import com.privoria.xchsp.databinding.DialogCreateMessageBindingImpl;
import com.privoria.xchsp.databinding.DialogLedSetBindingImpl;
import com.privoria.xchsp.databinding.DialogLedTextBindingImpl;
import com.privoria.xchsp.databinding.DialogPermissionHintBindingImpl;
import com.privoria.xchsp.databinding.DialogProvicyBindingImpl;
import com.privoria.xchsp.databinding.FragmentLockBindingImpl;
import com.privoria.xchsp.databinding.FragmentMyBindingImpl;
import com.privoria.xchsp.databinding.ItemMessageBindingImpl;
import com.privoria.xchsp.databinding.ItemPicBindingImpl;
import com.privoria.xchsp.databinding.XjActivityLoadPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; the static lookup tables are filled in class initializers and every
 * method only reads them, so one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 29 with no gaps, and 0 is left free because SparseIntArray.get returns
   * 0 for a missing key, which getDataBinder treats as an unknown layout. A new layout needs a new
   * unused positive constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and a
   * tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADVICE = 2;

  private static final int LAYOUT_ACTIVITYADVICESUCC = 3;

  private static final int LAYOUT_ACTIVITYANGLE = 4;

  private static final int LAYOUT_ACTIVITYCOMPASS = 5;

  private static final int LAYOUT_ACTIVITYDECIBEL = 6;

  private static final int LAYOUT_ACTIVITYLED = 7;

  private static final int LAYOUT_ACTIVITYLOCKSET = 8;

  private static final int LAYOUT_ACTIVITYLOCKSTATUSSET = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYPDF = 11;

  private static final int LAYOUT_ACTIVITYRESOURCES = 12;

  private static final int LAYOUT_ACTIVITYRULER = 13;

  private static final int LAYOUT_ACTIVITYTIME = 14;

  private static final int LAYOUT_ACTIVITYVERTICAL = 15;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 16;

  private static final int LAYOUT_ACTIVITYWEB = 17;

  private static final int LAYOUT_ACTIVITYWELCOME = 18;

  private static final int LAYOUT_DIALOGCOMMENMESSAGE = 19;

  private static final int LAYOUT_DIALOGCREATEMESSAGE = 20;

  private static final int LAYOUT_DIALOGLEDSET = 21;

  private static final int LAYOUT_DIALOGLEDTEXT = 22;

  private static final int LAYOUT_DIALOGPERMISSIONHINT = 23;

  private static final int LAYOUT_DIALOGPROVICY = 24;

  private static final int LAYOUT_FRAGMENTLOCK = 25;

  private static final int LAYOUT_FRAGMENTMY = 26;

  private static final int LAYOUT_ITEMMESSAGE = 27;

  private static final int LAYOUT_ITEMPIC = 28;

  private static final int LAYOUT_XJACTIVITYLOADPAGE = 29;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; the capacity 29 matches
   * the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advice, LAYOUT_ACTIVITYADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advice_succ, LAYOUT_ACTIVITYADVICESUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_angle, LAYOUT_ACTIVITYANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decibel, LAYOUT_ACTIVITYDECIBEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_led, LAYOUT_ACTIVITYLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_set, LAYOUT_ACTIVITYLOCKSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_status_set, LAYOUT_ACTIVITYLOCKSTATUSSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resources, LAYOUT_ACTIVITYRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ruler, LAYOUT_ACTIVITYRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time, LAYOUT_ACTIVITYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vertical, LAYOUT_ACTIVITYVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commen_message, LAYOUT_DIALOGCOMMENMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_message, LAYOUT_DIALOGCREATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_led_set, LAYOUT_DIALOGLEDSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_led_text, LAYOUT_DIALOGLEDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_hint, LAYOUT_DIALOGPERMISSIONHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_provicy, LAYOUT_DIALOGPROVICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock, LAYOUT_FRAGMENTLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic, LAYOUT_ITEMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xj_activity_load_page, LAYOUT_XJACTIVITYLOADPAGE);
  }

  /**
   * Builds the binding for a single-root layout: translate layoutId, require a tag on the root
   * view, then require that tag to equal the one string recorded for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0, for example any layout not listed in the static block;
    // that value fails the check below and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so unknown layouts never need a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a miss, and throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: layoutId R.layout.activity_about maps to 1 and selects the first case, and
      // a root tagged "layout/activity_about_0" yields an ActivityAboutBindingImpl; the same
      // layoutId with tag "layout/activity_main_0" throws IllegalArgumentException.
      switch(localizedLayoutId) {
        // Every case has this shape: equals is called on the literal, so a tag that is not a
        // String simply fails the comparison instead of throwing ClassCastException, and the error
        // message includes the received tag.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Each failing case throws rather than breaking out, so no case falls through to the
          // next or reaches the final return.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVICE: {
          if ("layout/activity_advice_0".equals(tag)) {
            return new ActivityAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVICESUCC: {
          if ("layout/activity_advice_succ_0".equals(tag)) {
            return new ActivityAdviceSuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advice_succ is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANGLE: {
          if ("layout/activity_angle_0".equals(tag)) {
            return new ActivityAngleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_angle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPASS: {
          if ("layout/activity_compass_0".equals(tag)) {
            return new ActivityCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDECIBEL: {
          if ("layout/activity_decibel_0".equals(tag)) {
            return new ActivityDecibelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_decibel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLED: {
          if ("layout/activity_led_0".equals(tag)) {
            return new ActivityLedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_led is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKSET: {
          if ("layout/activity_lock_set_0".equals(tag)) {
            return new ActivityLockSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCKSTATUSSET: {
          if ("layout/activity_lock_status_set_0".equals(tag)) {
            return new ActivityLockStatusSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock_status_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF: {
          if ("layout/activity_pdf_0".equals(tag)) {
            return new ActivityPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESOURCES: {
          if ("layout/activity_resources_0".equals(tag)) {
            return new ActivityResourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resources is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULER: {
          if ("layout/activity_ruler_0".equals(tag)) {
            return new ActivityRulerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ruler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIME: {
          if ("layout/activity_time_0".equals(tag)) {
            return new ActivityTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERTICAL: {
          if ("layout/activity_vertical_0".equals(tag)) {
            return new ActivityVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMENMESSAGE: {
          if ("layout/dialog_commen_message_0".equals(tag)) {
            return new DialogCommenMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_commen_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATEMESSAGE: {
          if ("layout/dialog_create_message_0".equals(tag)) {
            return new DialogCreateMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEDSET: {
          if ("layout/dialog_led_set_0".equals(tag)) {
            return new DialogLedSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_led_set is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEDTEXT: {
          if ("layout/dialog_led_text_0".equals(tag)) {
            return new DialogLedTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_led_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONHINT: {
          if ("layout/dialog_permission_hint_0".equals(tag)) {
            return new DialogPermissionHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROVICY: {
          if ("layout/dialog_provicy_0".equals(tag)) {
            return new DialogProvicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_provicy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCK: {
          if ("layout/fragment_lock_0".equals(tag)) {
            return new FragmentLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPIC: {
          if ("layout/item_pic_0".equals(tag)) {
            return new ItemPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pic is invalid. Received: " + tag);
        }
        // Last of the 29 cases; the case count must stay equal to the number of lookup entries,
        // since a listed layout with no case would leave the switch and return null despite being
        // known.
        case  LAYOUT_XJACTIVITYLOADPAGE: {
          if ("layout/xj_activity_load_page_0".equals(tag)) {
            return new XjActivityLoadPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xj_activity_load_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in INTERNAL_LAYOUT_ID_LOOKUP, because every known case either
    // returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views; views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view variant: a known layout demands a tag even though no case
        // follows.
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this table is handled here, so the switch has no cases; a known layout with a
      // tagged first view passes through and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, covering the same 29 layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched, giving 0 just like an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here first initialises that class, so its map is built on
    // the first call rather than when this mapper loads. Example: "layout/item_pic_0" returns
    // R.layout.item_pic, while "layout/item_pic_1" is not a key and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so a miss yields 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name; the only id known is 0, which gives "_all",
   * the same constant declared in BR.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, and that null is passed back
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one relies on: a single mapper from the androidx base adapters library,
   * created fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested class, its table is built only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 must stay paired with "_all" to agree with BR._all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table used by getLayoutId; its keys must be the same strings that
   * getDataBinder compares against, or a view that binds there would get 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 29 equals the number of entries put below; HashMap still resizes as needed
     * once its load factor is passed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", mirroring the literals in
      // getDataBinder case for case.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_advice_0", R.layout.activity_advice);
      sKeys.put("layout/activity_advice_succ_0", R.layout.activity_advice_succ);
      sKeys.put("layout/activity_angle_0", R.layout.activity_angle);
      sKeys.put("layout/activity_compass_0", R.layout.activity_compass);
      sKeys.put("layout/activity_decibel_0", R.layout.activity_decibel);
      sKeys.put("layout/activity_led_0", R.layout.activity_led);
      sKeys.put("layout/activity_lock_set_0", R.layout.activity_lock_set);
      sKeys.put("layout/activity_lock_status_set_0", R.layout.activity_lock_status_set);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pdf_0", R.layout.activity_pdf);
      sKeys.put("layout/activity_resources_0", R.layout.activity_resources);
      sKeys.put("layout/activity_ruler_0", R.layout.activity_ruler);
      sKeys.put("layout/activity_time_0", R.layout.activity_time);
      sKeys.put("layout/activity_vertical_0", R.layout.activity_vertical);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/dialog_commen_message_0", R.layout.dialog_commen_message);
      sKeys.put("layout/dialog_create_message_0", R.layout.dialog_create_message);
      sKeys.put("layout/dialog_led_set_0", R.layout.dialog_led_set);
      sKeys.put("layout/dialog_led_text_0", R.layout.dialog_led_text);
      sKeys.put("layout/dialog_permission_hint_0", R.layout.dialog_permission_hint);
      sKeys.put("layout/dialog_provicy_0", R.layout.dialog_provicy);
      sKeys.put("layout/fragment_lock_0", R.layout.fragment_lock);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_pic_0", R.layout.item_pic);
      // Last of 29 entries, matching the 29 constants and the 29 switch cases.
      sKeys.put("layout/xj_activity_load_page_0", R.layout.xj_activity_load_page);
    }
  }
}
