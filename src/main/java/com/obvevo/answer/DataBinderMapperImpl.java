/*
 * Finds the data-binding object for an inflated layout of this app. A static table turns each
 * R.layout id into a local id from 1 to 21. getDataBinder switches on that local id, checks that
 * the root view's tag names the same layout with the suffix _0, and builds the matching
 * BindingImpl. getLayoutId maps the other way, from a tag string to an R.layout id.
 * convertBrIdToString turns the ids declared in BR back into their names. Unknown layouts, tags
 * and ids give null or 0 rather than an error.
 */
package com.obvevo.answer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvevo.answer.databinding.AdapterBannerViewLayoutBindingImpl;
import com.obvevo.answer.databinding.AdapterGradViewLayoutBindingImpl;
import com.obvevo.answer.databinding.FragmentHelpBindingImpl;
import com.obvevo.answer.databinding.FragmentHomeBannerLayoutBindingImpl;
import com.obvevo.answer.databinding.FragmentHomeListItemBindingImpl;
import com.obvevo.answer.databinding.FragmentMeBindingImpl;
import com.obvevo.answer.databinding.FragmentMeItemBindingImpl;
import com.obvevo.answer.databinding.FragmentMeLoginBindingImpl;
import com.obvevo.answer.databinding.FragmentMeNotLoginBindingImpl;
import com.obvevo.answer.databinding.ItemAdNativeExpressBindingImpl;
import com.obvevo.answer.databinding.ItemContentImageLayoutBindingImpl;
import com.obvevo.answer.databinding.ItemContentTextLayoutBindingImpl;
import com.obvevo.answer.databinding.ItemHotRecLayoutBindingImpl;
import com.obvevo.answer.databinding.ItemType1LayoutBindingImpl;
import com.obvevo.answer.databinding.ItemType2LayoutBindingImpl;
import com.obvevo.answer.databinding.ItemType3LayoutBindingImpl;
import com.obvevo.answer.databinding.ItemType4LayoutBindingImpl;
import com.obvevo.answer.databinding.ItemType5LayoutBindingImpl;
import com.obvevo.answer.databinding.ItemType8LayoutBindingImpl;
import com.obvevo.answer.databinding.ItemType8Pic1LayoutBindingImpl;
import com.obvevo.answer.databinding.TitleBarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder reads 0 as a layout this table does not know. Each new layout needs a new unused
   * id here, an entry in both lookup tables and a case in the switch.
   */
  private static final int LAYOUT_ADAPTERBANNERVIEWLAYOUT = 1;

  private static final int LAYOUT_ADAPTERGRADVIEWLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTHELP = 3;

  private static final int LAYOUT_FRAGMENTHOMEBANNERLAYOUT = 4;

  private static final int LAYOUT_FRAGMENTHOMELISTITEM = 5;

  private static final int LAYOUT_FRAGMENTME = 6;

  private static final int LAYOUT_FRAGMENTMEITEM = 7;

  private static final int LAYOUT_FRAGMENTMELOGIN = 8;

  private static final int LAYOUT_FRAGMENTMENOTLOGIN = 9;

  private static final int LAYOUT_ITEMADNATIVEEXPRESS = 10;

  private static final int LAYOUT_ITEMCONTENTIMAGELAYOUT = 11;

  private static final int LAYOUT_ITEMCONTENTTEXTLAYOUT = 12;

  private static final int LAYOUT_ITEMHOTRECLAYOUT = 13;

  private static final int LAYOUT_ITEMTYPE1LAYOUT = 14;

  private static final int LAYOUT_ITEMTYPE2LAYOUT = 15;

  private static final int LAYOUT_ITEMTYPE3LAYOUT = 16;

  private static final int LAYOUT_ITEMTYPE4LAYOUT = 17;

  private static final int LAYOUT_ITEMTYPE5LAYOUT = 18;

  private static final int LAYOUT_ITEMTYPE8LAYOUT = 19;

  private static final int LAYOUT_ITEMTYPE8PIC1LAYOUT = 20;

  private static final int LAYOUT_TITLEBARLAYOUT = 21;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants above. It is filled once in the
   * static block below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each of the 21 puts pairs a layout with its own constant. A repeated key would let the later
    // put win and leave one layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.adapter_banner_view_layout, LAYOUT_ADAPTERBANNERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.adapter_grad_view_layout, LAYOUT_ADAPTERGRADVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.fragment_home_banner_layout, LAYOUT_FRAGMENTHOMEBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.fragment_home_list_item, LAYOUT_FRAGMENTHOMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.fragment_me_item, LAYOUT_FRAGMENTMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.fragment_me_login, LAYOUT_FRAGMENTMELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.fragment_me_not_login, LAYOUT_FRAGMENTMENOTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.item_ad_native_express, LAYOUT_ITEMADNATIVEEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.item_content_image_layout, LAYOUT_ITEMCONTENTIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.item_content_text_layout, LAYOUT_ITEMCONTENTTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.item_hot_rec_layout, LAYOUT_ITEMHOTRECLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.item_type1_layout, LAYOUT_ITEMTYPE1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.item_type2_layout, LAYOUT_ITEMTYPE2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.item_type3_layout, LAYOUT_ITEMTYPE3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.item_type4_layout, LAYOUT_ITEMTYPE4LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.item_type5_layout, LAYOUT_ITEMTYPE5LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.item_type8_layout, LAYOUT_ITEMTYPE8LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.item_type8_pic1_layout, LAYOUT_ITEMTYPE8PIC1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvevo.answer.R.layout.title_bar_layout, LAYOUT_TITLEBARLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_me gives 6 here, so the switch takes the LAYOUT_FRAGMENTME case.
    // A layout id missing from the table gives 0, skips the whole block and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view of a foreign layout
      // still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERBANNERVIEWLAYOUT: {
          // The tag must match exactly. For this layout, "layout/adapter_banner_view_layout_0"
          // builds the binding, while any other string or non-String tag reaches the throw below.
          // The same pattern repeats in every case.
          if ("layout/adapter_banner_view_layout_0".equals(tag)) {
            return new AdapterBannerViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_banner_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGRADVIEWLAYOUT: {
          if ("layout/adapter_grad_view_layout_0".equals(tag)) {
            return new AdapterGradViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_grad_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBANNERLAYOUT: {
          if ("layout/fragment_home_banner_layout_0".equals(tag)) {
            return new FragmentHomeBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELISTITEM: {
          if ("layout/fragment_home_list_item_0".equals(tag)) {
            return new FragmentHomeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          // Worked case: with tag "layout/fragment_me_0" a new FragmentMeBindingImpl is built for
          // this view. A tag such as "layout/fragment_me_1" throws IllegalArgumentException with
          // the received tag in the message.
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEITEM: {
          if ("layout/fragment_me_item_0".equals(tag)) {
            return new FragmentMeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMELOGIN: {
          if ("layout/fragment_me_login_0".equals(tag)) {
            return new FragmentMeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENOTLOGIN: {
          if ("layout/fragment_me_not_login_0".equals(tag)) {
            return new FragmentMeNotLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_not_login is invalid. Received: " + tag);
        }
        // This case, like the others, takes the view as given. A view whose tag names a different
        // layout of this table is rejected here even if that layout is known.
        case  LAYOUT_ITEMADNATIVEEXPRESS: {
          if ("layout/item_ad_native_express_0".equals(tag)) {
            return new ItemAdNativeExpressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ad_native_express is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTIMAGELAYOUT: {
          if ("layout/item_content_image_layout_0".equals(tag)) {
            return new ItemContentImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTTEXTLAYOUT: {
          if ("layout/item_content_text_layout_0".equals(tag)) {
            return new ItemContentTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTRECLAYOUT: {
          if ("layout/item_hot_rec_layout_0".equals(tag)) {
            return new ItemHotRecLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_rec_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE1LAYOUT: {
          if ("layout/item_type1_layout_0".equals(tag)) {
            return new ItemType1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE2LAYOUT: {
          if ("layout/item_type2_layout_0".equals(tag)) {
            return new ItemType2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE3LAYOUT: {
          if ("layout/item_type3_layout_0".equals(tag)) {
            return new ItemType3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE4LAYOUT: {
          if ("layout/item_type4_layout_0".equals(tag)) {
            return new ItemType4LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type4_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE5LAYOUT: {
          if ("layout/item_type5_layout_0".equals(tag)) {
            return new ItemType5LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type5_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE8LAYOUT: {
          if ("layout/item_type8_layout_0".equals(tag)) {
            return new ItemType8LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type8_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPE8PIC1LAYOUT: {
          if ("layout/item_type8_pic1_layout_0".equals(tag)) {
            return new ItemType8Pic1LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type8_pic1_layout is invalid. Received: " + tag);
        }
        // Last case, local id 21. Every id the table can return has a case, so after the switch
        // only the return null below is reached when no case returns or throws.
        case  LAYOUT_TITLEBARLAYOUT: {
          if ("layout/title_bar_layout_0".equals(tag)) {
            return new TitleBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view overload is used. For a known layout, only views[0] is
    // checked, and a missing tag throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other entries of the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. This overload returns null for any layout id and
    // any views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup.
    if (tag == null) {
      return 0;
    }
    // The map lookup gives null for an unknown tag, which becomes 0. Example:
    // "layout/title_bar_layout_0" gives R.layout.title_bar_layout, while
    // "layout/title_bar_layout_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it lacks. Ids 0 to 4 give "_all", "bean", "data",
    // "handler" and "viewModel", the same pairs as BR; 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper from the data binding library's base adapters package,
    // declared as this mapper's only dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so the name table is built on first use of convertBrIdToString rather than
   * when the outer class loads. Its entries must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "data");
      sKeys.put(3, "handler");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Builds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string, on first use of
   * getLayoutId. Each key must be the same string the matching switch case compares against.
   * Otherwise getLayoutId and getDataBinder would disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Tags follow the form "layout/" plus the layout name plus "_0", the same strings
      // getDataBinder accepts.
      sKeys.put("layout/adapter_banner_view_layout_0", com.obvevo.answer.R.layout.adapter_banner_view_layout);
      sKeys.put("layout/adapter_grad_view_layout_0", com.obvevo.answer.R.layout.adapter_grad_view_layout);
      sKeys.put("layout/fragment_help_0", com.obvevo.answer.R.layout.fragment_help);
      sKeys.put("layout/fragment_home_banner_layout_0", com.obvevo.answer.R.layout.fragment_home_banner_layout);
      sKeys.put("layout/fragment_home_list_item_0", com.obvevo.answer.R.layout.fragment_home_list_item);
      sKeys.put("layout/fragment_me_0", com.obvevo.answer.R.layout.fragment_me);
      sKeys.put("layout/fragment_me_item_0", com.obvevo.answer.R.layout.fragment_me_item);
      sKeys.put("layout/fragment_me_login_0", com.obvevo.answer.R.layout.fragment_me_login);
      sKeys.put("layout/fragment_me_not_login_0", com.obvevo.answer.R.layout.fragment_me_not_login);
      sKeys.put("layout/item_ad_native_express_0", com.obvevo.answer.R.layout.item_ad_native_express);
      sKeys.put("layout/item_content_image_layout_0", com.obvevo.answer.R.layout.item_content_image_layout);
      sKeys.put("layout/item_content_text_layout_0", com.obvevo.answer.R.layout.item_content_text_layout);
      sKeys.put("layout/item_hot_rec_layout_0", com.obvevo.answer.R.layout.item_hot_rec_layout);
      sKeys.put("layout/item_type1_layout_0", com.obvevo.answer.R.layout.item_type1_layout);
      sKeys.put("layout/item_type2_layout_0", com.obvevo.answer.R.layout.item_type2_layout);
      sKeys.put("layout/item_type3_layout_0", com.obvevo.answer.R.layout.item_type3_layout);
      sKeys.put("layout/item_type4_layout_0", com.obvevo.answer.R.layout.item_type4_layout);
      sKeys.put("layout/item_type5_layout_0", com.obvevo.answer.R.layout.item_type5_layout);
      sKeys.put("layout/item_type8_layout_0", com.obvevo.answer.R.layout.item_type8_layout);
      sKeys.put("layout/item_type8_pic1_layout_0", com.obvevo.answer.R.layout.item_type8_pic1_layout);
      sKeys.put("layout/title_bar_layout_0", com.obvevo.answer.R.layout.title_bar_layout);
    }
  }
}
