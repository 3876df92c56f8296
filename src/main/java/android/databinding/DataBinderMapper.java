/*
 * Maps between layout tag strings, layout resource ids and binding objects for the app's
 * data-bound layouts. getLayoutId turns a tag such as "layout/activity_login_0" into its R.layout
 * id. getDataBinder turns that id and an inflated root View into the matching binding object by
 * calling that binding class's static bind. convertBrIdToString turns a small integer id into a
 * name from a fixed string table. The class keeps no instance state, so each result depends only
 * on the arguments and static constants, and one instance can serve any number of callers.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
  /**
   * There are no fields to set up, so construction does no work and any two instances behave the
   * same.
   */
  public DataBinderMapper() {
  }
  /**
   * Chooses the binding class purely by layoutId and hands it the already-inflated view. The view
   * is not checked against the layout here, so callers must pass the root of the layout that
   * layoutId names. Callers reaching a binder from a tag resolve the id with getLayoutId first,
   * and a 0 from that method falls through to null here.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires case labels to be constant expressions, so every R.layout field used below
    // must be a compile-time int constant. Two layouts with the same id value would be duplicate
    // labels and fail to compile.
    switch(layoutId) {
      case  com.evvezo.massage.client.R.layout.activit_servicedetail:
        // Trace: layoutId equal to R.layout.activit_servicedetail selects this case and returns
        // whatever ActivitServicedetailBinding.bind builds from view and bindingComponent, with no
        // further checks before returning.
        return com.evvezo.massage.client.databinding.ActivitServicedetailBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.activity_invite_friends:
        return com.evvezo.massage.client.databinding.ActivityInviteFriendsBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.activity_login:
        return com.evvezo.massage.client.databinding.ActivityLoginBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.activity_my_orders:
        return com.evvezo.massage.client.databinding.ActivityMyOrdersBindings.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.activity_navi:
        return com.evvezo.massage.client.databinding.ActivityNaviBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.activity_order_more:
        // The binding class is named per case rather than derived from the layout name. Here
        // activity_order_more binds through OrdersMore, so renaming a binding class means editing
        // its case by hand.
        return com.evvezo.massage.client.databinding.OrdersMore.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.activity_orderconfirm:
        return com.evvezo.massage.client.databinding.ActivityOrderconfirmBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.activity_orderdetail:
        return com.evvezo.massage.client.databinding.ActivityOrderdetailBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.activity_orderevaluate:
        return com.evvezo.massage.client.databinding.ActivityOrderevaluateBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.activity_splash:
        return com.evvezo.massage.client.databinding.ActivitySplashBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.activity_techniciandetail:
        return com.evvezo.massage.client.databinding.ActivityTechniciandetailBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.activity_x5_webview:
        return com.evvezo.massage.client.databinding.ActivityX5WebviewBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.acvtivity_mainmenu:
        return com.evvezo.massage.client.databinding.AcvtivityMainmenuBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.fragment_account:
        return com.evvezo.massage.client.databinding.FragmentAccountBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.fragment_choiceservice:
        return com.evvezo.massage.client.databinding.FragmentChoiceserviceBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.fragment_choicestoretime:
        return com.evvezo.massage.client.databinding.FragmentChoicestoretimeBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.fragment_choicetechnician:
        return com.evvezo.massage.client.databinding.FragmentChoicetechnicianBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.fragment_expensesrecord:
        return com.evvezo.massage.client.databinding.FragmentExpensesrecordBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.fragment_getevaluation:
        return com.evvezo.massage.client.databinding.FragmentGetevaluationBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.fragment_member_handbook:
        return com.evvezo.massage.client.databinding.FragmentMemberHandbookBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.fragment_recharge:
        return com.evvezo.massage.client.databinding.FragmentRechargeBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.fragment_rechargerecord:
        return com.evvezo.massage.client.databinding.FragmentRechargerecordBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.fragment_setting:
        return com.evvezo.massage.client.databinding.FragmentSettingBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.fragment_storelist:
        return com.evvezo.massage.client.databinding.FragmentStorelistBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.fragment_timepicker:
        return com.evvezo.massage.client.databinding.FragmentTimepickerBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.fragment_timepickertest:
        return com.evvezo.massage.client.databinding.FragmentTimepickertestBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.fragment_vouchers:
        return com.evvezo.massage.client.databinding.FragmentVouchersBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.item_evalution_pj:
        return com.evvezo.massage.client.databinding.ItemEvalutionPjBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.item_expenserecord:
        // item_expenserecord binds through ExpenseRecordDatebing, another case where the class
        // name does not follow the layout name.
        return com.evvezo.massage.client.databinding.ExpenseRecordDatebing.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.item_ordermore:
        return com.evvezo.massage.client.databinding.ItemOrdermoreBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.item_orders:
        return com.evvezo.massage.client.databinding.ItemOrdersBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.item_orders_more:
        // item_orders_more and orders_more_item are separate layouts with separate cases. Each
        // goes to its own binding class, so the two must not be swapped.
        return com.evvezo.massage.client.databinding.OrdersDatebing.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.item_promise:
        return com.evvezo.massage.client.databinding.ItemPromiseBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.item_rechargerecord:
        return com.evvezo.massage.client.databinding.RechargeRecordDatebing.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.item_service_xm:
        return com.evvezo.massage.client.databinding.ServiceDatebing.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.item_service_xq:
        // item_service_xq binds through ProductDatebing while item_service_xm above binds through
        // ServiceDatebing. The two names differ by one letter, so check which one a change is
        // meant for.
        return com.evvezo.massage.client.databinding.ProductDatebing.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.item_store:
        return com.evvezo.massage.client.databinding.ItemStoreBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.item_technicianinfo:
        return com.evvezo.massage.client.databinding.ItemTechnicianinfoBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.item_top_bar:
        return com.evvezo.massage.client.databinding.ItemTopBarBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.item_vouchers:
        return com.evvezo.massage.client.databinding.ItemVouchersBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.item_vouchers2:
        return com.evvezo.massage.client.databinding.ItemVouchers2Binding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.main_action_bar:
        return com.evvezo.massage.client.databinding.MainActionBarBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.mainmenu_left:
        return com.evvezo.massage.client.databinding.MainmenuLeftBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.orders_more_item:
        return com.evvezo.massage.client.databinding.OrdersMoreItemBinding.bind(view, bindingComponent);
      case  com.evvezo.massage.client.R.layout.slidingmenu_left:
        return com.evvezo.massage.client.databinding.SlidingmenuLeftBinding.bind(view, bindingComponent);
    }
    // Reached for any id without a case, including 0. Callers get null rather than an exception
    // and must check for it before using the binding.
    return null;
  }
  /**
   * This overload, which takes several root views, returns null for every layoutId and argument.
   * Callers holding an array of roots therefore get no binding from this class.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }
  /**
   * Resolves a view tag to a layout id by switching on the tag's hash and then confirming with an
   * exact string compare. Tags follow the form "layout/<name>_0". Any tag that is not listed
   * yields 0, which can never be mistaken for a real layout id because Android resource ids are
   * non-zero.
   */
  int getLayoutId(String tag) {
    // A null tag returns 0 before hashCode is called, which would otherwise throw
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is specified by the Java platform and does not change between runs, so fixed
    // case values can dispatch on it. The hash only narrows the choice to one case, and the equals
    // check inside that case decides whether the tag actually matches.
    final int code = tag.hashCode();
    switch(code) {
      // Trace: the tag "layout/item_top_bar_0" lands in this case, passes equals and returns
      // R.layout.item_top_bar. Any other tag that happens to share this hash fails equals and
      // falls to break.
      case -339581197: {
        if(tag.equals("layout/item_top_bar_0")) {
          return com.evvezo.massage.client.R.layout.item_top_bar;
        }
        // On a mismatch, break leaves the switch and the method returns 0, rather than running the
        // next case's equals check.
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.evvezo.massage.client.R.layout.activity_login;
        }
        break;
      }
      case -1146145383: {
        if(tag.equals("layout/fragment_getevaluation_0")) {
          return com.evvezo.massage.client.R.layout.fragment_getevaluation;
        }
        break;
      }
      // If a new tag shares a hash with an existing one, both equals checks must go in this one
      // case block, because a second case with the same value would not compile.
      case 1253647355: {
        if(tag.equals("layout/fragment_choiceservice_0")) {
          return com.evvezo.massage.client.R.layout.fragment_choiceservice;
        }
        break;
      }
      case 1255748762: {
        if(tag.equals("layout/mainmenu_left_0")) {
          return com.evvezo.massage.client.R.layout.mainmenu_left;
        }
        break;
      }
      case 174604759: {
        if(tag.equals("layout/fragment_setting_0")) {
          return com.evvezo.massage.client.R.layout.fragment_setting;
        }
        break;
      }
      case 1485666483: {
        if(tag.equals("layout/item_expenserecord_0")) {
          return com.evvezo.massage.client.R.layout.item_expenserecord;
        }
        break;
      }
      case 550148791: {
        if(tag.equals("layout/item_service_xm_0")) {
          return com.evvezo.massage.client.R.layout.item_service_xm;
        }
        break;
      }
      case 1187688668: {
        if(tag.equals("layout/main_action_bar_0")) {
          return com.evvezo.massage.client.R.layout.main_action_bar;
        }
        break;
      }
      case 192434658: {
        if(tag.equals("layout/activity_order_more_0")) {
          return com.evvezo.massage.client.R.layout.activity_order_more;
        }
        break;
      }
      case 829241043: {
        if(tag.equals("layout/fragment_rechargerecord_0")) {
          return com.evvezo.massage.client.R.layout.fragment_rechargerecord;
        }
        break;
      }
      case 2096885284: {
        if(tag.equals("layout/fragment_member_handbook_0")) {
          return com.evvezo.massage.client.R.layout.fragment_member_handbook;
        }
        break;
      }
      case -882858907: {
        if(tag.equals("layout/activity_orderdetail_0")) {
          return com.evvezo.massage.client.R.layout.activity_orderdetail;
        }
        break;
      }
      case 1092437831: {
        if(tag.equals("layout/fragment_expensesrecord_0")) {
          return com.evvezo.massage.client.R.layout.fragment_expensesrecord;
        }
        break;
      }
      case 2091808032: {
        if(tag.equals("layout/fragment_choicetechnician_0")) {
          return com.evvezo.massage.client.R.layout.fragment_choicetechnician;
        }
        break;
      }
      case 452764706: {
        if(tag.equals("layout/activity_navi_0")) {
          return com.evvezo.massage.client.R.layout.activity_navi;
        }
        break;
      }
      case -709363898: {
        if(tag.equals("layout/fragment_storelist_0")) {
          return com.evvezo.massage.client.R.layout.fragment_storelist;
        }
        break;
      }
      case -530691338: {
        if(tag.equals("layout/fragment_timepicker_0")) {
          return com.evvezo.massage.client.R.layout.fragment_timepicker;
        }
        break;
      }
      case 446638809: {
        if(tag.equals("layout/orders_more_item_0")) {
          return com.evvezo.massage.client.R.layout.orders_more_item;
        }
        break;
      }
      // The equals literals must match the tag strings exactly, including the "_0" suffix. A tag
      // ending in "_1" or in different letter case gets a different hash, or fails equals, and
      // resolves to 0.
      case -1621042709: {
        if(tag.equals("layout/item_store_0")) {
          return com.evvezo.massage.client.R.layout.item_store;
        }
        break;
      }
      case 804451037: {
        if(tag.equals("layout/item_orders_0")) {
          return com.evvezo.massage.client.R.layout.item_orders;
        }
        break;
      }
      case 1118648948: {
        if(tag.equals("layout/fragment_account_0")) {
          return com.evvezo.massage.client.R.layout.fragment_account;
        }
        break;
      }
      case 1152146890: {
        if(tag.equals("layout/item_technicianinfo_0")) {
          return com.evvezo.massage.client.R.layout.item_technicianinfo;
        }
        break;
      }
      case 1519511997: {
        if(tag.equals("layout/item_vouchers_0")) {
          return com.evvezo.massage.client.R.layout.item_vouchers;
        }
        break;
      }
      case 550152635: {
        if(tag.equals("layout/item_service_xq_0")) {
          return com.evvezo.massage.client.R.layout.item_service_xq;
        }
        break;
      }
      case -1245941403: {
        if(tag.equals("layout/item_promise_0")) {
          return com.evvezo.massage.client.R.layout.item_promise;
        }
        break;
      }
      case 1769877124: {
        if(tag.equals("layout/item_evalution_pj_0")) {
          return com.evvezo.massage.client.R.layout.item_evalution_pj;
        }
        break;
      }
      case -672775461: {
        if(tag.equals("layout/activity_invite_friends_0")) {
          return com.evvezo.massage.client.R.layout.activity_invite_friends;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return com.evvezo.massage.client.R.layout.activity_splash;
        }
        break;
      }
      case -744720583: {
        if(tag.equals("layout/item_orders_more_0")) {
          return com.evvezo.massage.client.R.layout.item_orders_more;
        }
        break;
      }
      case -1584808721: {
        if(tag.equals("layout/slidingmenu_left_0")) {
          return com.evvezo.massage.client.R.layout.slidingmenu_left;
        }
        break;
      }
      case -928348024: {
        if(tag.equals("layout/fragment_timepickertest_0")) {
          return com.evvezo.massage.client.R.layout.fragment_timepickertest;
        }
        break;
      }
      case 839178014: {
        if(tag.equals("layout/activity_my_orders_0")) {
          return com.evvezo.massage.client.R.layout.activity_my_orders;
        }
        break;
      }
      case -534152318: {
        if(tag.equals("layout/fragment_recharge_0")) {
          return com.evvezo.massage.client.R.layout.fragment_recharge;
        }
        break;
      }
      case -671600723: {
        if(tag.equals("layout/item_ordermore_0")) {
          return com.evvezo.massage.client.R.layout.item_ordermore;
        }
        break;
      }
      case -887238927: {
        if(tag.equals("layout/activity_techniciandetail_0")) {
          return com.evvezo.massage.client.R.layout.activity_techniciandetail;
        }
        break;
      }
      case -1096502028: {
        if(tag.equals("layout/fragment_choicestoretime_0")) {
          return com.evvezo.massage.client.R.layout.fragment_choicestoretime;
        }
        break;
      }
      // Tag strings and R.layout names are compared exactly as spelled, so acvtivity_mainmenu must
      // keep that spelling in the tag, the literal and the resource name alike.
      case 372566796: {
        if(tag.equals("layout/acvtivity_mainmenu_0")) {
          return com.evvezo.massage.client.R.layout.acvtivity_mainmenu;
        }
        break;
      }
      case -862878496: {
        if(tag.equals("layout/fragment_vouchers_0")) {
          return com.evvezo.massage.client.R.layout.fragment_vouchers;
        }
        break;
      }
      case -139810089: {
        if(tag.equals("layout/item_vouchers2_0")) {
          return com.evvezo.massage.client.R.layout.item_vouchers2;
        }
        break;
      }
      case -648822288: {
        if(tag.equals("layout/item_rechargerecord_0")) {
          return com.evvezo.massage.client.R.layout.item_rechargerecord;
        }
        break;
      }
      case -424302099: {
        if(tag.equals("layout/activity_orderevaluate_0")) {
          return com.evvezo.massage.client.R.layout.activity_orderevaluate;
        }
        break;
      }
      case -1426025987: {
        if(tag.equals("layout/activit_servicedetail_0")) {
          return com.evvezo.massage.client.R.layout.activit_servicedetail;
        }
        break;
      }
      case -429849042: {
        if(tag.equals("layout/activity_orderconfirm_0")) {
          return com.evvezo.massage.client.R.layout.activity_orderconfirm;
        }
        break;
      }
      case -455214989: {
        if(tag.equals("layout/activity_x5_webview_0")) {
          return com.evvezo.massage.client.R.layout.activity_x5_webview;
        }
        break;
      }
    }
    // Common exit for a hash with no case and for a hash match whose equals failed.
    return 0;
  }
  /**
   * Looks up a name by position in the InnerBrLookup table. An id outside that table returns null
   * instead of throwing ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int id) {
    // Both ends are checked against the table's current length. With two entries, id 0 gives
    // "_all", id 1 gives "item", and both -1 and 2 give null.
    if(id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * The table sits in a nested static class. Java initialises such a class only on first use, so
   * the array is built the first time convertBrIdToString passes the range check and reads it.
   */
  private static class InnerBrLookup {
    /**
     * An id is simply this array's index, so inserting or reordering entries changes which name
     * each existing id returns. The field is not final, and anything that replaces or writes into
     * the array changes both the bounds check and the results.
     */
    static String[] sKeys = new String[]{"_all"
      ,"item"};
  }
}
