/*
 * Builds data-binding objects for this module's layouts and answers the two reverse lookups the
 * binding framework asks of a mapper. getDataBinder turns a layout id into a dense internal number
 * through INTERNAL_LAYOUT_ID_LOOKUP and checks that the root view has a tag. It then hands the
 * number to one of three switch helpers, each covering a block of fifty, and the helper builds the
 * matching BindingImpl only when the tag is the exact "layout/<name>_0" string expected for that
 * layout. getLayoutId maps such a tag string back to its layout id, and convertBrIdToString maps a
 * Br id to a property name, each through a holder class that is built lazily. collectDependencies
 * lists three further mappers from libraries and the core_ui module.
 */
package com.syrono.mseapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrono.mseapp.databinding.ActivityEligibilityCheckerBindingImpl;
import com.syrono.mseapp.databinding.ActivityEnterPinBindingImpl;
import com.syrono.mseapp.databinding.ActivityHomeBindingImpl;
import com.syrono.mseapp.databinding.ActivityLaunchBindingImpl;
import com.syrono.mseapp.databinding.ActivityMyMseOnboardingBindingImpl;
import com.syrono.mseapp.databinding.ActivityOpenBankingBindingImpl;
import com.syrono.mseapp.databinding.ActivitySetPinBindingImpl;
import com.syrono.mseapp.databinding.ActivitySettingsBindingImpl;
import com.syrono.mseapp.databinding.ActivityToolBindingImpl;
import com.syrono.mseapp.databinding.BottomSheetArticleMoreOptionsBindingImpl;
import com.syrono.mseapp.databinding.EpoxyAdCardBindingImpl;
import com.syrono.mseapp.databinding.EpoxyBlankSpacerBindingImpl;
import com.syrono.mseapp.databinding.EpoxyCarouselCellBindingImpl;
import com.syrono.mseapp.databinding.EpoxyGoCompleteCellBindingImpl;
import com.syrono.mseapp.databinding.EpoxyGoPercentCompleteBindingImpl;
import com.syrono.mseapp.databinding.EpoxyMediumSpacerBindingImpl;
import com.syrono.mseapp.databinding.EpoxyMenuItemBindingImpl;
import com.syrono.mseapp.databinding.EpoxyMseCardBindingImpl;
import com.syrono.mseapp.databinding.EpoxyRegularPaymentBindingImpl;
import com.syrono.mseapp.databinding.EpoxyRpEarlyVersionBannerBindingImpl;
import com.syrono.mseapp.databinding.EpoxyRpFaqSectionBindingImpl;
import com.syrono.mseapp.databinding.EpoxyRpLinkAccountBindingImpl;
import com.syrono.mseapp.databinding.EpoxyRpNoPaymentsMessageBindingImpl;
import com.syrono.mseapp.databinding.EpoxyRpSectionHeaderBindingImpl;
import com.syrono.mseapp.databinding.EpoxyRpTooltipBindingImpl;
import com.syrono.mseapp.databinding.EpoxyRpTransactionCellBindingImpl;
import com.syrono.mseapp.databinding.EpoxyStandardCardBindingImpl;
import com.syrono.mseapp.databinding.EpoxyToolCalculatorCardBindingImpl;
import com.syrono.mseapp.databinding.EpoxyToolsCalculatorTitleBindingImpl;
import com.syrono.mseapp.databinding.EpoxyToolsFilterBindingImpl;
import com.syrono.mseapp.databinding.EpoxyToolsStartCardBindingImpl;
import com.syrono.mseapp.databinding.EpoxyToolsStartSectionTitleBindingImpl;
import com.syrono.mseapp.databinding.EpoxyTopMoneysavingsToolTitleBindingImpl;
import com.syrono.mseapp.databinding.EpoxyTopMoneysavingsToolsCardBindingImpl;
import com.syrono.mseapp.databinding.EpoxyTopMoneysavingsToolsCardNoHighlightsBindingImpl;
import com.syrono.mseapp.databinding.FragmentBroadbandUnbundledBindingImpl;
import com.syrono.mseapp.databinding.FragmentConsentScreenBindingImpl;
import com.syrono.mseapp.databinding.FragmentContentBindingImpl;
import com.syrono.mseapp.databinding.FragmentEligibilityCheckerBindingImpl;
import com.syrono.mseapp.databinding.FragmentHomeMseHomeBindingImpl;
import com.syrono.mseapp.databinding.FragmentHomeMseNewsBindingImpl;
import com.syrono.mseapp.databinding.FragmentHomeMseWeeklyEmailBindingImpl;
import com.syrono.mseapp.databinding.FragmentHomeToolsBindingImpl;
import com.syrono.mseapp.databinding.FragmentHomeToolsStartBindingImpl;
import com.syrono.mseapp.databinding.FragmentHotTopicsBindingImpl;
import com.syrono.mseapp.databinding.FragmentMenuSectionBindingImpl;
import com.syrono.mseapp.databinding.FragmentMenuStartBindingImpl;
import com.syrono.mseapp.databinding.FragmentMyMseOnboardingWelcomeStepBindingImpl;
import com.syrono.mseapp.databinding.FragmentMyMseSegmentsBindingImpl;
import com.syrono.mseapp.databinding.FragmentOpenBankingConnectBindingImpl;
import com.syrono.mseapp.databinding.FragmentOpenBankingSettingsBindingImpl;
import com.syrono.mseapp.databinding.FragmentPinAndBiometricsSettingsBindingImpl;
import com.syrono.mseapp.databinding.FragmentPinBindingImpl;
import com.syrono.mseapp.databinding.FragmentSearchToggleBindingImpl;
import com.syrono.mseapp.databinding.FragmentSearchWidgetBindingImpl;
import com.syrono.mseapp.databinding.FragmentSetPinLandingBindingImpl;
import com.syrono.mseapp.databinding.FragmentSettingsBindingImpl;
import com.syrono.mseapp.databinding.FragmentSettingsShareAppDataBindingImpl;
import com.syrono.mseapp.databinding.FragmentToolsRegularPaymentsBindingImpl;
import com.syrono.mseapp.databinding.InputComponentBindingImpl;
import com.syrono.mseapp.databinding.LayoutAdForMymseBindingImpl;
import com.syrono.mseapp.databinding.LayoutBulletPointIconTextLightBindingImpl;
import com.syrono.mseapp.databinding.LayoutButtonBackBindingImpl;
import com.syrono.mseapp.databinding.LayoutButtonSettingsBindingImpl;
import com.syrono.mseapp.databinding.LayoutCookieConsentBottomSheetDialogBindingImpl;
import com.syrono.mseapp.databinding.LayoutDualActionBottomSheetDialogBindingImpl;
import com.syrono.mseapp.databinding.LayoutDualActionDestructiveBottomSheetDialogBindingImpl;
import com.syrono.mseapp.databinding.LayoutEnhancedToolLoadingBindingImpl;
import com.syrono.mseapp.databinding.LayoutErrorAlertBindingImpl;
import com.syrono.mseapp.databinding.LayoutHeaderBindingImpl;
import com.syrono.mseapp.databinding.LayoutHomeToolsContentBindingImpl;
import com.syrono.mseapp.databinding.LayoutIconAndPhraseBindingImpl;
import com.syrono.mseapp.databinding.LayoutInBetweenSignInAndUpButtonsBindingImpl;
import com.syrono.mseapp.databinding.LayoutLinkedToolsFloatingButtonBindingImpl;
import com.syrono.mseapp.databinding.LayoutListingInfoSafePanelBindingImpl;
import com.syrono.mseapp.databinding.LayoutListingLinkingAccountPanelBindingImpl;
import com.syrono.mseapp.databinding.LayoutListingPanelConsentScreenBindingImpl;
import com.syrono.mseapp.databinding.LayoutLoadingSpinnerBindingImpl;
import com.syrono.mseapp.databinding.LayoutMenuSectionHeaderBindingImpl;
import com.syrono.mseapp.databinding.LayoutMenuStartHeaderBindingImpl;
import com.syrono.mseapp.databinding.LayoutNoSavedContentBindingImpl;
import com.syrono.mseapp.databinding.LayoutNumberPadBindingImpl;
import com.syrono.mseapp.databinding.LayoutPinDotsRowBindingImpl;
import com.syrono.mseapp.databinding.LayoutUnauthedLandingBindingImpl;
import com.syrono.mseapp.databinding.LayoutWhatIsOpenBankingBindingImpl;
import com.syrono.mseapp.databinding.LayoutWhyAmISeeingThisDialogBindingImpl;
import com.syrono.mseapp.databinding.MessageComponentBindingImpl;
import com.syrono.mseapp.databinding.TabLayoutWithAffordancesBindingImpl;
import com.syrono.mseapp.databinding.ToolbarArticleBindingImpl;
import com.syrono.mseapp.databinding.ToolbarHomeBindingImpl;
import com.syrono.mseapp.databinding.ToolbarHomeToolsBindingImpl;
import com.syrono.mseapp.databinding.ToolbarMyMseBindingImpl;
import com.syrono.mseapp.databinding.ToolbarNonElevatedBindingImpl;
import com.syrono.mseapp.databinding.ToolbarSettingsBindingImpl;
import com.syrono.mseapp.databinding.ViewButtonAnimatedIconBindingImpl;
import com.syrono.mseapp.databinding.ViewFullscreenErrorStateBindingImpl;
import com.syrono.mseapp.databinding.ViewFullscreenLoadingStateBindingImpl;
import com.syrono.mseapp.databinding.ViewLoadingOverlayBindingImpl;
import com.syrono.mseapp.databinding.ViewPoliciesNoticeBindingImpl;
import com.syrono.mseapp.databinding.ViewSignedOutEntryOptionsWidgetBindingImpl;
import com.syrono.mseapp.databinding.ViewWebLoadingStateBindingImpl;
import com.syrono.mseapp.databinding.WidgetAlternativeChoiceButtonsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every answer comes from static tables that are filled once, when the class or a holder class is
 * initialised, and instances hold no fields of their own. A layout id that the tables do not
 * contain gives null from getDataBinder and 0 from getLayoutId rather than an exception. Only a
 * layout this class knows, whose root view has a missing or mismatched tag, leads to a thrown
 * exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads a result of 0 as "not one of this module's layouts". This value
   * gives (1 - 1) / 50 = 0, so the first helper handles it.
   */
  private static final int LAYOUT_ACTIVITYELIGIBILITYCHECKER = 1;

  private static final int LAYOUT_ACTIVITYENTERPIN = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYLAUNCH = 4;

  private static final int LAYOUT_ACTIVITYMYMSEONBOARDING = 5;

  private static final int LAYOUT_ACTIVITYOPENBANKING = 6;

  private static final int LAYOUT_ACTIVITYSETPIN = 7;

  private static final int LAYOUT_ACTIVITYSETTINGS = 8;

  private static final int LAYOUT_ACTIVITYTOOL = 9;

  private static final int LAYOUT_BOTTOMSHEETARTICLEMOREOPTIONS = 10;

  private static final int LAYOUT_EPOXYADCARD = 11;

  private static final int LAYOUT_EPOXYBLANKSPACER = 12;

  private static final int LAYOUT_EPOXYCAROUSELCELL = 13;

  private static final int LAYOUT_EPOXYGOCOMPLETECELL = 14;

  private static final int LAYOUT_EPOXYGOPERCENTCOMPLETE = 15;

  private static final int LAYOUT_EPOXYMEDIUMSPACER = 16;

  private static final int LAYOUT_EPOXYMENUITEM = 17;

  private static final int LAYOUT_EPOXYMSECARD = 18;

  private static final int LAYOUT_EPOXYREGULARPAYMENT = 19;

  private static final int LAYOUT_EPOXYRPEARLYVERSIONBANNER = 20;

  private static final int LAYOUT_EPOXYRPFAQSECTION = 21;

  private static final int LAYOUT_EPOXYRPLINKACCOUNT = 22;

  private static final int LAYOUT_EPOXYRPNOPAYMENTSMESSAGE = 23;

  private static final int LAYOUT_EPOXYRPSECTIONHEADER = 24;

  private static final int LAYOUT_EPOXYRPTOOLTIP = 25;

  private static final int LAYOUT_EPOXYRPTRANSACTIONCELL = 26;

  private static final int LAYOUT_EPOXYSTANDARDCARD = 27;

  private static final int LAYOUT_EPOXYTOOLCALCULATORCARD = 28;

  private static final int LAYOUT_EPOXYTOOLSCALCULATORTITLE = 29;

  private static final int LAYOUT_EPOXYTOOLSFILTER = 30;

  private static final int LAYOUT_EPOXYTOOLSSTARTCARD = 31;

  private static final int LAYOUT_EPOXYTOOLSSTARTSECTIONTITLE = 32;

  /**
   * The fields are declared in order of constant name, where TOOLSCARD sorts before TOOLTITLE. The
   * numbers follow the layout file names, where "tool_title" sorts before "tools_card" because an
   * underscore precedes the letter s. That is why 34 and 35 appear here ahead of 33. Only the
   * value counts, both for the lookup table and for the switch labels; where a static final int is
   * declared does not change its value.
   */
  private static final int LAYOUT_EPOXYTOPMONEYSAVINGSTOOLSCARD = 34;

  private static final int LAYOUT_EPOXYTOPMONEYSAVINGSTOOLSCARDNOHIGHLIGHTS = 35;

  /**
   * With the value 33 this layout still falls in the first helper, since (33 - 1) / 50 = 0. Its
   * case sits between 32 and 34 in internalGetViewDataBinding0, which follows numeric order rather
   * than the field order above.
   */
  private static final int LAYOUT_EPOXYTOPMONEYSAVINGSTOOLTITLE = 33;

  private static final int LAYOUT_FRAGMENTBROADBANDUNBUNDLED = 36;

  private static final int LAYOUT_FRAGMENTCONSENTSCREEN = 37;

  private static final int LAYOUT_FRAGMENTCONTENT = 38;

  private static final int LAYOUT_FRAGMENTELIGIBILITYCHECKER = 39;

  private static final int LAYOUT_FRAGMENTHOMEMSEHOME = 40;

  private static final int LAYOUT_FRAGMENTHOMEMSENEWS = 41;

  private static final int LAYOUT_FRAGMENTHOMEMSEWEEKLYEMAIL = 42;

  private static final int LAYOUT_FRAGMENTHOMETOOLS = 43;

  private static final int LAYOUT_FRAGMENTHOMETOOLSSTART = 44;

  private static final int LAYOUT_FRAGMENTHOTTOPICS = 45;

  private static final int LAYOUT_FRAGMENTMENUSECTION = 46;

  private static final int LAYOUT_FRAGMENTMENUSTART = 47;

  private static final int LAYOUT_FRAGMENTMYMSEONBOARDINGWELCOMESTEP = 48;

  private static final int LAYOUT_FRAGMENTMYMSESEGMENTS = 49;

  /**
   * The value 50 is the last number the first helper takes, because (50 - 1) / 50 = 0. If a layout
   * were renumbered across this boundary, its case would also have to move to the other helper.
   * Otherwise getDataBinder would call a helper whose switch has no matching label, and it would
   * get null back.
   */
  private static final int LAYOUT_FRAGMENTOPENBANKINGCONNECT = 50;

  /**
   * This is the first value of the second block: (51 - 1) / 50 = 1. getDataBinder therefore sends
   * it to internalGetViewDataBinding1, even though it is a fragment layout like the ones just
   * above.
   */
  private static final int LAYOUT_FRAGMENTOPENBANKINGSETTINGS = 51;

  /**
   * fragment_pin is a prefix of fragment_pin_and_biometrics_settings, and a shorter prefix sorts
   * first in name order, so it takes 52 and the longer name takes 53.
   */
  private static final int LAYOUT_FRAGMENTPIN = 52;

  private static final int LAYOUT_FRAGMENTPINANDBIOMETRICSSETTINGS = 53;

  private static final int LAYOUT_FRAGMENTSEARCHTOGGLE = 54;

  private static final int LAYOUT_FRAGMENTSEARCHWIDGET = 55;

  private static final int LAYOUT_FRAGMENTSETPINLANDING = 56;

  private static final int LAYOUT_FRAGMENTSETTINGS = 57;

  private static final int LAYOUT_FRAGMENTSETTINGSSHAREAPPDATA = 58;

  private static final int LAYOUT_FRAGMENTTOOLSREGULARPAYMENTS = 59;

  private static final int LAYOUT_INPUTCOMPONENT = 60;

  private static final int LAYOUT_LAYOUTADFORMYMSE = 61;

  private static final int LAYOUT_LAYOUTBULLETPOINTICONTEXTLIGHT = 62;

  private static final int LAYOUT_LAYOUTBUTTONBACK = 63;

  private static final int LAYOUT_LAYOUTBUTTONSETTINGS = 64;

  private static final int LAYOUT_LAYOUTCOOKIECONSENTBOTTOMSHEETDIALOG = 65;

  private static final int LAYOUT_LAYOUTDUALACTIONBOTTOMSHEETDIALOG = 66;

  private static final int LAYOUT_LAYOUTDUALACTIONDESTRUCTIVEBOTTOMSHEETDIALOG = 67;

  private static final int LAYOUT_LAYOUTENHANCEDTOOLLOADING = 68;

  private static final int LAYOUT_LAYOUTERRORALERT = 69;

  private static final int LAYOUT_LAYOUTHEADER = 70;

  private static final int LAYOUT_LAYOUTHOMETOOLSCONTENT = 71;

  private static final int LAYOUT_LAYOUTICONANDPHRASE = 72;

  private static final int LAYOUT_LAYOUTINBETWEENSIGNINANDUPBUTTONS = 73;

  private static final int LAYOUT_LAYOUTLINKEDTOOLSFLOATINGBUTTON = 74;

  private static final int LAYOUT_LAYOUTLISTINGINFOSAFEPANEL = 75;

  private static final int LAYOUT_LAYOUTLISTINGLINKINGACCOUNTPANEL = 76;

  private static final int LAYOUT_LAYOUTLISTINGPANELCONSENTSCREEN = 77;

  private static final int LAYOUT_LAYOUTLOADINGSPINNER = 78;

  private static final int LAYOUT_LAYOUTMENUSECTIONHEADER = 79;

  private static final int LAYOUT_LAYOUTMENUSTARTHEADER = 80;

  private static final int LAYOUT_LAYOUTNOSAVEDCONTENT = 81;

  private static final int LAYOUT_LAYOUTNUMBERPAD = 82;

  private static final int LAYOUT_LAYOUTPINDOTSROW = 83;

  private static final int LAYOUT_LAYOUTUNAUTHEDLANDING = 84;

  private static final int LAYOUT_LAYOUTWHATISOPENBANKING = 85;

  private static final int LAYOUT_LAYOUTWHYAMISEEINGTHISDIALOG = 86;

  private static final int LAYOUT_MESSAGECOMPONENT = 87;

  private static final int LAYOUT_TABLAYOUTWITHAFFORDANCES = 88;

  private static final int LAYOUT_TOOLBARARTICLE = 89;

  private static final int LAYOUT_TOOLBARHOME = 90;

  private static final int LAYOUT_TOOLBARHOMETOOLS = 91;

  private static final int LAYOUT_TOOLBARMYMSE = 92;

  private static final int LAYOUT_TOOLBARNONELEVATED = 93;

  private static final int LAYOUT_TOOLBARSETTINGS = 94;

  private static final int LAYOUT_VIEWBUTTONANIMATEDICON = 95;

  private static final int LAYOUT_VIEWFULLSCREENERRORSTATE = 96;

  private static final int LAYOUT_VIEWFULLSCREENLOADINGSTATE = 97;

  private static final int LAYOUT_VIEWLOADINGOVERLAY = 98;

  private static final int LAYOUT_VIEWPOLICIESNOTICE = 99;

  /**
   * 100 is the last value of the second block, since (100 - 1) / 50 = 1. The next value starts the
   * third block.
   */
  private static final int LAYOUT_VIEWSIGNEDOUTENTRYOPTIONSWIDGET = 100;

  /**
   * (101 - 1) / 50 = 2, so this constant and the following one are the only two that reach
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWWEBLOADINGSTATE = 101;

  /**
   * This is the highest number. It equals the count of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. A new layout numbered 103 would
   * still land in the third helper, as (103 - 1) / 50 = 2, and that helper can take numbers up to
   * 150. The number 151 would give a switch value of 3, for which getDataBinder has no branch.
   */
  private static final int LAYOUT_WIDGETALTERNATIVECHOICEBUTTONS = 102;

  /**
   * Keys are the R.layout values of this module's layouts, which are not contiguous, and values
   * are the dense numbers 1 to 102 defined above, so dispatch can switch on small ints. The table
   * is only read after the static block runs, and all instances share it. A layout id the table
   * does not hold reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // Each of the 102 layouts is registered once here, pairing its R.layout value with its own
    // constant. A layout left out of this block would make getDataBinder return null for it, even
    // though its helper has a case for it. Insertion order does not matter, because SparseIntArray
    // keeps its keys sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eligibility_checker, LAYOUT_ACTIVITYELIGIBILITYCHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_pin, LAYOUT_ACTIVITYENTERPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_mse_onboarding, LAYOUT_ACTIVITYMYMSEONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_banking, LAYOUT_ACTIVITYOPENBANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pin, LAYOUT_ACTIVITYSETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool, LAYOUT_ACTIVITYTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_article_more_options, LAYOUT_BOTTOMSHEETARTICLEMOREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_ad_card, LAYOUT_EPOXYADCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_blank_spacer, LAYOUT_EPOXYBLANKSPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_carousel_cell, LAYOUT_EPOXYCAROUSELCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_go_complete_cell, LAYOUT_EPOXYGOCOMPLETECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_go_percent_complete, LAYOUT_EPOXYGOPERCENTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_medium_spacer, LAYOUT_EPOXYMEDIUMSPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_menu_item, LAYOUT_EPOXYMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_mse_card, LAYOUT_EPOXYMSECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_regular_payment, LAYOUT_EPOXYREGULARPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_rp_early_version_banner, LAYOUT_EPOXYRPEARLYVERSIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_rp_faq_section, LAYOUT_EPOXYRPFAQSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_rp_link_account, LAYOUT_EPOXYRPLINKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_rp_no_payments_message, LAYOUT_EPOXYRPNOPAYMENTSMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_rp_section_header, LAYOUT_EPOXYRPSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_rp_tooltip, LAYOUT_EPOXYRPTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_rp_transaction_cell, LAYOUT_EPOXYRPTRANSACTIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_standard_card, LAYOUT_EPOXYSTANDARDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_tool_calculator_card, LAYOUT_EPOXYTOOLCALCULATORCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_tools_calculator_title, LAYOUT_EPOXYTOOLSCALCULATORTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_tools_filter, LAYOUT_EPOXYTOOLSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_tools_start_card, LAYOUT_EPOXYTOOLSSTARTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_tools_start_section_title, LAYOUT_EPOXYTOOLSSTARTSECTIONTITLE);
    // This put, with value 33, comes before the puts for 34 and 35, following layout-name order,
    // even though those two fields were declared earlier in the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_top_moneysavings_tool_title, LAYOUT_EPOXYTOPMONEYSAVINGSTOOLTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_top_moneysavings_tools_card, LAYOUT_EPOXYTOPMONEYSAVINGSTOOLSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_top_moneysavings_tools_card_no_highlights, LAYOUT_EPOXYTOPMONEYSAVINGSTOOLSCARDNOHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broadband_unbundled, LAYOUT_FRAGMENTBROADBANDUNBUNDLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_screen, LAYOUT_FRAGMENTCONSENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eligibility_checker, LAYOUT_FRAGMENTELIGIBILITYCHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_mse_home, LAYOUT_FRAGMENTHOMEMSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_mse_news, LAYOUT_FRAGMENTHOMEMSENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_mse_weekly_email, LAYOUT_FRAGMENTHOMEMSEWEEKLYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tools, LAYOUT_FRAGMENTHOMETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tools_start, LAYOUT_FRAGMENTHOMETOOLSSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_topics, LAYOUT_FRAGMENTHOTTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_section, LAYOUT_FRAGMENTMENUSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_start, LAYOUT_FRAGMENTMENUSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_mse_onboarding_welcome_step, LAYOUT_FRAGMENTMYMSEONBOARDINGWELCOMESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_mse_segments, LAYOUT_FRAGMENTMYMSESEGMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_banking_connect, LAYOUT_FRAGMENTOPENBANKINGCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_banking_settings, LAYOUT_FRAGMENTOPENBANKINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin, LAYOUT_FRAGMENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_and_biometrics_settings, LAYOUT_FRAGMENTPINANDBIOMETRICSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_toggle, LAYOUT_FRAGMENTSEARCHTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_widget, LAYOUT_FRAGMENTSEARCHWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pin_landing, LAYOUT_FRAGMENTSETPINLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_share_app_data, LAYOUT_FRAGMENTSETTINGSSHAREAPPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tools_regular_payments, LAYOUT_FRAGMENTTOOLSREGULARPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_component, LAYOUT_INPUTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ad_for_mymse, LAYOUT_LAYOUTADFORMYMSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bullet_point_icon_text_light, LAYOUT_LAYOUTBULLETPOINTICONTEXTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_button_back, LAYOUT_LAYOUTBUTTONBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_button_settings, LAYOUT_LAYOUTBUTTONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cookie_consent_bottom_sheet_dialog, LAYOUT_LAYOUTCOOKIECONSENTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dual_action_bottom_sheet_dialog, LAYOUT_LAYOUTDUALACTIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dual_action_destructive_bottom_sheet_dialog, LAYOUT_LAYOUTDUALACTIONDESTRUCTIVEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enhanced_tool_loading, LAYOUT_LAYOUTENHANCEDTOOLLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_alert, LAYOUT_LAYOUTERRORALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_tools_content, LAYOUT_LAYOUTHOMETOOLSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_icon_and_phrase, LAYOUT_LAYOUTICONANDPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_in_between_sign_in_and_up_buttons, LAYOUT_LAYOUTINBETWEENSIGNINANDUPBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_linked_tools_floating_button, LAYOUT_LAYOUTLINKEDTOOLSFLOATINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_listing_info_safe_panel, LAYOUT_LAYOUTLISTINGINFOSAFEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_listing_linking_account_panel, LAYOUT_LAYOUTLISTINGLINKINGACCOUNTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_listing_panel_consent_screen, LAYOUT_LAYOUTLISTINGPANELCONSENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_spinner, LAYOUT_LAYOUTLOADINGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_section_header, LAYOUT_LAYOUTMENUSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_start_header, LAYOUT_LAYOUTMENUSTARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_saved_content, LAYOUT_LAYOUTNOSAVEDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_number_pad, LAYOUT_LAYOUTNUMBERPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pin_dots_row, LAYOUT_LAYOUTPINDOTSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unauthed_landing, LAYOUT_LAYOUTUNAUTHEDLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_what_is_open_banking, LAYOUT_LAYOUTWHATISOPENBANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_why_am_i_seeing_this_dialog, LAYOUT_LAYOUTWHYAMISEEINGTHISDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_component, LAYOUT_MESSAGECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout_with_affordances, LAYOUT_TABLAYOUTWITHAFFORDANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_article, LAYOUT_TOOLBARARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home, LAYOUT_TOOLBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home_tools, LAYOUT_TOOLBARHOMETOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_my_mse, LAYOUT_TOOLBARMYMSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_non_elevated, LAYOUT_TOOLBARNONELEVATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_settings, LAYOUT_TOOLBARSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_button_animated_icon, LAYOUT_VIEWBUTTONANIMATEDICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fullscreen_error_state, LAYOUT_VIEWFULLSCREENERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_fullscreen_loading_state, LAYOUT_VIEWFULLSCREENLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_overlay, LAYOUT_VIEWLOADINGOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_policies_notice, LAYOUT_VIEWPOLICIESNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_signed_out_entry_options_widget, LAYOUT_VIEWSIGNEDOUTENTRYOPTIONSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_web_loading_state, LAYOUT_VIEWWEBLOADINGSTATE);
    // This is the last registration, for value 102. After this block the table holds one entry for
    // each LAYOUT_ constant, and each of those has a case in one of the helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_alternative_choice_buttons, LAYOUT_WIDGETALTERNATIVECHOICEBUTTONS);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, which getDataBinder sends here because
   * (internalId - 1) / 50 is 0 for them. Each case accepts one exact tag string and constructs
   * that layout's BindingImpl from the given component and root view. Any other tag throws
   * IllegalArgumentException, with a message that names the layout and shows the tag received. A
   * number without a case here yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The labels are compile-time int constants, and two labels with the same value in one switch
    // would not compile. That check covers only this helper; a number reused across helpers would
    // not be caught.
    switch(internalId) {
      // Trace for the eligibility checker activity: its R.layout value maps to 1 in the table, and
      // getDataBinder computes (1 - 1) / 50 = 0 and calls this helper. With a matching tag, this
      // case returns a new ActivityEligibilityCheckerBindingImpl.
      case  LAYOUT_ACTIVITYELIGIBILITYCHECKER: {
        // The literal is the receiver of equals, so any tag that is not an equal String, whatever
        // its type, makes the comparison false rather than throwing. getDataBinder has already
        // rejected a null tag before this point.
        if ("layout/activity_eligibility_checker_0".equals(tag)) {
          return new ActivityEligibilityCheckerBindingImpl(component, view);
        }
        // The message is built by string concatenation, so the received tag appears through its
        // toString value. The exception passes up through getDataBinder to whatever asked for the
        // binding.
        throw new IllegalArgumentException("The tag for activity_eligibility_checker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERPIN: {
        if ("layout/activity_enter_pin_0".equals(tag)) {
          return new ActivityEnterPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMSEONBOARDING: {
        if ("layout/activity_my_mse_onboarding_0".equals(tag)) {
          return new ActivityMyMseOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_mse_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENBANKING: {
        if ("layout/activity_open_banking_0".equals(tag)) {
          return new ActivityOpenBankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_banking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPIN: {
        if ("layout/activity_set_pin_0".equals(tag)) {
          return new ActivitySetPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOOL: {
        if ("layout/activity_tool_0".equals(tag)) {
          return new ActivityToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETARTICLEMOREOPTIONS: {
        if ("layout/bottom_sheet_article_more_options_0".equals(tag)) {
          return new BottomSheetArticleMoreOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_article_more_options is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYADCARD: {
        if ("layout/epoxy_ad_card_0".equals(tag)) {
          return new EpoxyAdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_ad_card is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYBLANKSPACER: {
        if ("layout/epoxy_blank_spacer_0".equals(tag)) {
          return new EpoxyBlankSpacerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_blank_spacer is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYCAROUSELCELL: {
        if ("layout/epoxy_carousel_cell_0".equals(tag)) {
          return new EpoxyCarouselCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_carousel_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYGOCOMPLETECELL: {
        if ("layout/epoxy_go_complete_cell_0".equals(tag)) {
          return new EpoxyGoCompleteCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_go_complete_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYGOPERCENTCOMPLETE: {
        if ("layout/epoxy_go_percent_complete_0".equals(tag)) {
          return new EpoxyGoPercentCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_go_percent_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYMEDIUMSPACER: {
        if ("layout/epoxy_medium_spacer_0".equals(tag)) {
          return new EpoxyMediumSpacerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_medium_spacer is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYMENUITEM: {
        if ("layout/epoxy_menu_item_0".equals(tag)) {
          return new EpoxyMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYMSECARD: {
        if ("layout/epoxy_mse_card_0".equals(tag)) {
          return new EpoxyMseCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_mse_card is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYREGULARPAYMENT: {
        if ("layout/epoxy_regular_payment_0".equals(tag)) {
          return new EpoxyRegularPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_regular_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYRPEARLYVERSIONBANNER: {
        if ("layout/epoxy_rp_early_version_banner_0".equals(tag)) {
          return new EpoxyRpEarlyVersionBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_rp_early_version_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYRPFAQSECTION: {
        if ("layout/epoxy_rp_faq_section_0".equals(tag)) {
          return new EpoxyRpFaqSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_rp_faq_section is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYRPLINKACCOUNT: {
        if ("layout/epoxy_rp_link_account_0".equals(tag)) {
          return new EpoxyRpLinkAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_rp_link_account is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYRPNOPAYMENTSMESSAGE: {
        if ("layout/epoxy_rp_no_payments_message_0".equals(tag)) {
          return new EpoxyRpNoPaymentsMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_rp_no_payments_message is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYRPSECTIONHEADER: {
        if ("layout/epoxy_rp_section_header_0".equals(tag)) {
          return new EpoxyRpSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_rp_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYRPTOOLTIP: {
        if ("layout/epoxy_rp_tooltip_0".equals(tag)) {
          return new EpoxyRpTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_rp_tooltip is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYRPTRANSACTIONCELL: {
        if ("layout/epoxy_rp_transaction_cell_0".equals(tag)) {
          return new EpoxyRpTransactionCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_rp_transaction_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYSTANDARDCARD: {
        if ("layout/epoxy_standard_card_0".equals(tag)) {
          return new EpoxyStandardCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_standard_card is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYTOOLCALCULATORCARD: {
        if ("layout/epoxy_tool_calculator_card_0".equals(tag)) {
          return new EpoxyToolCalculatorCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_tool_calculator_card is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYTOOLSCALCULATORTITLE: {
        if ("layout/epoxy_tools_calculator_title_0".equals(tag)) {
          return new EpoxyToolsCalculatorTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_tools_calculator_title is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYTOOLSFILTER: {
        if ("layout/epoxy_tools_filter_0".equals(tag)) {
          return new EpoxyToolsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_tools_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYTOOLSSTARTCARD: {
        if ("layout/epoxy_tools_start_card_0".equals(tag)) {
          return new EpoxyToolsStartCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_tools_start_card is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYTOOLSSTARTSECTIONTITLE: {
        if ("layout/epoxy_tools_start_section_title_0".equals(tag)) {
          return new EpoxyToolsStartSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_tools_start_section_title is invalid. Received: " + tag);
      }
      // Value 33 sits here between 32 and 34. The switch matches by value, so the order of the
      // case labels does not affect which case runs.
      case  LAYOUT_EPOXYTOPMONEYSAVINGSTOOLTITLE: {
        if ("layout/epoxy_top_moneysavings_tool_title_0".equals(tag)) {
          return new EpoxyTopMoneysavingsToolTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_top_moneysavings_tool_title is invalid. Received: " + tag);
      }
      // Values 34 and 35 follow. Their tags differ only by the _no_highlights part, and equals
      // compares the whole string, so a view tagged for one layout cannot pass the check of the
      // other.
      case  LAYOUT_EPOXYTOPMONEYSAVINGSTOOLSCARD: {
        if ("layout/epoxy_top_moneysavings_tools_card_0".equals(tag)) {
          return new EpoxyTopMoneysavingsToolsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_top_moneysavings_tools_card is invalid. Received: " + tag);
      }
      case  LAYOUT_EPOXYTOPMONEYSAVINGSTOOLSCARDNOHIGHLIGHTS: {
        if ("layout/epoxy_top_moneysavings_tools_card_no_highlights_0".equals(tag)) {
          return new EpoxyTopMoneysavingsToolsCardNoHighlightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for epoxy_top_moneysavings_tools_card_no_highlights is invalid. Received: " + tag);
      }
      // The fragment_ layouts begin at 36. Numbers 36 to 50 are handled in this helper and 51 to
      // 59 in the second, so one family of layouts is split across two helpers by the fifty-number
      // rule alone.
      case  LAYOUT_FRAGMENTBROADBANDUNBUNDLED: {
        if ("layout/fragment_broadband_unbundled_0".equals(tag)) {
          return new FragmentBroadbandUnbundledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broadband_unbundled is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSENTSCREEN: {
        if ("layout/fragment_consent_screen_0".equals(tag)) {
          return new FragmentConsentScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consent_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENT: {
        if ("layout/fragment_content_0".equals(tag)) {
          return new FragmentContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELIGIBILITYCHECKER: {
        if ("layout/fragment_eligibility_checker_0".equals(tag)) {
          return new FragmentEligibilityCheckerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eligibility_checker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMSEHOME: {
        if ("layout/fragment_home_mse_home_0".equals(tag)) {
          return new FragmentHomeMseHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_mse_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMSENEWS: {
        if ("layout/fragment_home_mse_news_0".equals(tag)) {
          return new FragmentHomeMseNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_mse_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMSEWEEKLYEMAIL: {
        if ("layout/fragment_home_mse_weekly_email_0".equals(tag)) {
          return new FragmentHomeMseWeeklyEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_mse_weekly_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETOOLS: {
        if ("layout/fragment_home_tools_0".equals(tag)) {
          return new FragmentHomeToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETOOLSSTART: {
        if ("layout/fragment_home_tools_start_0".equals(tag)) {
          return new FragmentHomeToolsStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tools_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTTOPICS: {
        if ("layout/fragment_hot_topics_0".equals(tag)) {
          return new FragmentHotTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUSECTION: {
        if ("layout/fragment_menu_section_0".equals(tag)) {
          return new FragmentMenuSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_section is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUSTART: {
        if ("layout/fragment_menu_start_0".equals(tag)) {
          return new FragmentMenuStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_start is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMSEONBOARDINGWELCOMESTEP: {
        if ("layout/fragment_my_mse_onboarding_welcome_step_0".equals(tag)) {
          return new FragmentMyMseOnboardingWelcomeStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_mse_onboarding_welcome_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMSESEGMENTS: {
        if ("layout/fragment_my_mse_segments_0".equals(tag)) {
          return new FragmentMyMseSegmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_mse_segments is invalid. Received: " + tag);
      }
      // This is the last case here, value 50. fragment_open_banking_settings, which follows it in
      // name order, has 51 and is handled by internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTOPENBANKINGCONNECT: {
        if ("layout/fragment_open_banking_connect_0".equals(tag)) {
          return new FragmentOpenBankingConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_banking_connect is invalid. Received: " + tag);
      }
      // The default label is empty, so a number this helper does not own leaves the switch and
      // falls to the return below.
      default:
    }
    // Reached only for a number that has no case in this helper. getDataBinder passes such a null
    // straight back to its caller.
    return null;
  }

  /**
   * Same pattern for internal numbers 51 to 100, reached when (internalId - 1) / 50 is 1. This
   * block holds the remaining fragments, then the input, layout_, message, tab, toolbar and view_
   * layouts, up to the signed-out entry options widget.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Value 51, the first number this helper serves: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTOPENBANKINGSETTINGS: {
        if ("layout/fragment_open_banking_settings_0".equals(tag)) {
          return new FragmentOpenBankingSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_banking_settings is invalid. Received: " + tag);
      }
      // fragment_pin (52) and fragment_pin_and_biometrics_settings (53) share a prefix. equals
      // needs the full string, including the _0 ending, so the tag of one layout cannot satisfy
      // the other's case.
      case  LAYOUT_FRAGMENTPIN: {
        if ("layout/fragment_pin_0".equals(tag)) {
          return new FragmentPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPINANDBIOMETRICSSETTINGS: {
        if ("layout/fragment_pin_and_biometrics_settings_0".equals(tag)) {
          return new FragmentPinAndBiometricsSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin_and_biometrics_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHTOGGLE: {
        if ("layout/fragment_search_toggle_0".equals(tag)) {
          return new FragmentSearchToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_toggle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHWIDGET: {
        if ("layout/fragment_search_widget_0".equals(tag)) {
          return new FragmentSearchWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETPINLANDING: {
        if ("layout/fragment_set_pin_landing_0".equals(tag)) {
          return new FragmentSetPinLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_pin_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSSHAREAPPDATA: {
        if ("layout/fragment_settings_share_app_data_0".equals(tag)) {
          return new FragmentSettingsShareAppDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_share_app_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOOLSREGULARPAYMENTS: {
        if ("layout/fragment_tools_regular_payments_0".equals(tag)) {
          return new FragmentToolsRegularPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tools_regular_payments is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTCOMPONENT: {
        if ("layout/input_component_0".equals(tag)) {
          return new InputComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_component is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADFORMYMSE: {
        if ("layout/layout_ad_for_mymse_0".equals(tag)) {
          return new LayoutAdForMymseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ad_for_mymse is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBULLETPOINTICONTEXTLIGHT: {
        if ("layout/layout_bullet_point_icon_text_light_0".equals(tag)) {
          return new LayoutBulletPointIconTextLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bullet_point_icon_text_light is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUTTONBACK: {
        if ("layout/layout_button_back_0".equals(tag)) {
          return new LayoutButtonBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_back is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBUTTONSETTINGS: {
        if ("layout/layout_button_settings_0".equals(tag)) {
          return new LayoutButtonSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_button_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOOKIECONSENTBOTTOMSHEETDIALOG: {
        if ("layout/layout_cookie_consent_bottom_sheet_dialog_0".equals(tag)) {
          return new LayoutCookieConsentBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cookie_consent_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDUALACTIONBOTTOMSHEETDIALOG: {
        if ("layout/layout_dual_action_bottom_sheet_dialog_0".equals(tag)) {
          return new LayoutDualActionBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dual_action_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      // The destructive variant (67) and the plain dual-action sheet (66) have separate tags and
      // separate BindingImpl classes. The tag check ties each root view to exactly one of them.
      case  LAYOUT_LAYOUTDUALACTIONDESTRUCTIVEBOTTOMSHEETDIALOG: {
        if ("layout/layout_dual_action_destructive_bottom_sheet_dialog_0".equals(tag)) {
          return new LayoutDualActionDestructiveBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dual_action_destructive_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTENHANCEDTOOLLOADING: {
        if ("layout/layout_enhanced_tool_loading_0".equals(tag)) {
          return new LayoutEnhancedToolLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_enhanced_tool_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERRORALERT: {
        if ("layout/layout_error_alert_0".equals(tag)) {
          return new LayoutErrorAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEADER: {
        if ("layout/layout_header_0".equals(tag)) {
          return new LayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETOOLSCONTENT: {
        if ("layout/layout_home_tools_content_0".equals(tag)) {
          return new LayoutHomeToolsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tools_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTICONANDPHRASE: {
        if ("layout/layout_icon_and_phrase_0".equals(tag)) {
          return new LayoutIconAndPhraseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_icon_and_phrase is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINBETWEENSIGNINANDUPBUTTONS: {
        if ("layout/layout_in_between_sign_in_and_up_buttons_0".equals(tag)) {
          return new LayoutInBetweenSignInAndUpButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_in_between_sign_in_and_up_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLINKEDTOOLSFLOATINGBUTTON: {
        if ("layout/layout_linked_tools_floating_button_0".equals(tag)) {
          return new LayoutLinkedToolsFloatingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_linked_tools_floating_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTINGINFOSAFEPANEL: {
        if ("layout/layout_listing_info_safe_panel_0".equals(tag)) {
          return new LayoutListingInfoSafePanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_listing_info_safe_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTINGLINKINGACCOUNTPANEL: {
        if ("layout/layout_listing_linking_account_panel_0".equals(tag)) {
          return new LayoutListingLinkingAccountPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_listing_linking_account_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLISTINGPANELCONSENTSCREEN: {
        if ("layout/layout_listing_panel_consent_screen_0".equals(tag)) {
          return new LayoutListingPanelConsentScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_listing_panel_consent_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOADINGSPINNER: {
        if ("layout/layout_loading_spinner_0".equals(tag)) {
          return new LayoutLoadingSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMENUSECTIONHEADER: {
        if ("layout/layout_menu_section_header_0".equals(tag)) {
          return new LayoutMenuSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMENUSTARTHEADER: {
        if ("layout/layout_menu_start_header_0".equals(tag)) {
          return new LayoutMenuStartHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_start_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOSAVEDCONTENT: {
        if ("layout/layout_no_saved_content_0".equals(tag)) {
          return new LayoutNoSavedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_saved_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNUMBERPAD: {
        if ("layout/layout_number_pad_0".equals(tag)) {
          return new LayoutNumberPadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_number_pad is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPINDOTSROW: {
        if ("layout/layout_pin_dots_row_0".equals(tag)) {
          return new LayoutPinDotsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pin_dots_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUNAUTHEDLANDING: {
        if ("layout/layout_unauthed_landing_0".equals(tag)) {
          return new LayoutUnauthedLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_unauthed_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHATISOPENBANKING: {
        if ("layout/layout_what_is_open_banking_0".equals(tag)) {
          return new LayoutWhatIsOpenBankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_what_is_open_banking is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWHYAMISEEINGTHISDIALOG: {
        if ("layout/layout_why_am_i_seeing_this_dialog_0".equals(tag)) {
          return new LayoutWhyAmISeeingThisDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_why_am_i_seeing_this_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGECOMPONENT: {
        if ("layout/message_component_0".equals(tag)) {
          return new MessageComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_component is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLAYOUTWITHAFFORDANCES: {
        if ("layout/tab_layout_with_affordances_0".equals(tag)) {
          return new TabLayoutWithAffordancesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_layout_with_affordances is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARARTICLE: {
        if ("layout/toolbar_article_0".equals(tag)) {
          return new ToolbarArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_article is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARHOME: {
        if ("layout/toolbar_home_0".equals(tag)) {
          return new ToolbarHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARHOMETOOLS: {
        if ("layout/toolbar_home_tools_0".equals(tag)) {
          return new ToolbarHomeToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_home_tools is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARMYMSE: {
        if ("layout/toolbar_my_mse_0".equals(tag)) {
          return new ToolbarMyMseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_my_mse is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARNONELEVATED: {
        if ("layout/toolbar_non_elevated_0".equals(tag)) {
          return new ToolbarNonElevatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_non_elevated is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARSETTINGS: {
        if ("layout/toolbar_settings_0".equals(tag)) {
          return new ToolbarSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUTTONANIMATEDICON: {
        if ("layout/view_button_animated_icon_0".equals(tag)) {
          return new ViewButtonAnimatedIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_button_animated_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFULLSCREENERRORSTATE: {
        if ("layout/view_fullscreen_error_state_0".equals(tag)) {
          return new ViewFullscreenErrorStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fullscreen_error_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFULLSCREENLOADINGSTATE: {
        if ("layout/view_fullscreen_loading_state_0".equals(tag)) {
          return new ViewFullscreenLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fullscreen_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADINGOVERLAY: {
        if ("layout/view_loading_overlay_0".equals(tag)) {
          return new ViewLoadingOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPOLICIESNOTICE: {
        if ("layout/view_policies_notice_0".equals(tag)) {
          return new ViewPoliciesNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_policies_notice is invalid. Received: " + tag);
      }
      // Value 100, the last number in this helper, as (100 - 1) / 50 = 1.
      case  LAYOUT_VIEWSIGNEDOUTENTRYOPTIONSWIDGET: {
        if ("layout/view_signed_out_entry_options_widget_0".equals(tag)) {
          return new ViewSignedOutEntryOptionsWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_signed_out_entry_options_widget is invalid. Received: " + tag);
      }
      // As in the first helper, the empty default lets any number outside 51 to 100 drop to the
      // null return below.
      default:
    }
    // A null here means this helper does not own the number. getDataBinder returns it unchanged.
    return null;
  }

  /**
   * Third block, for numbers 101 to 150 under the (internalId - 1) / 50 = 2 rule; only 101 and 102
   * are in use. A layout added after 102 in name order would get its case here. getDataBinder
   * already routes it without changes, as long as its number stays at or below 150.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Value 101: (101 - 1) / 50 = 2.
      case  LAYOUT_VIEWWEBLOADINGSTATE: {
        if ("layout/view_web_loading_state_0".equals(tag)) {
          return new ViewWebLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_web_loading_state is invalid. Received: " + tag);
      }
      // Value 102 is the highest internal number and the last entry of both layout tables in this
      // class.
      case  LAYOUT_WIDGETALTERNATIVECHOICEBUTTONS: {
        if ("layout/widget_alternative_choice_buttons_0".equals(tag)) {
          return new WidgetAlternativeChoiceButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_alternative_choice_buttons is invalid. Received: " + tag);
      }
      // An empty default, like those in the other two helpers.
      default:
    }
    // Returned for any number other than 101 or 102.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the layout id, requires a tag, picks the
   * helper by block of fifty, and returns whatever that helper builds. It returns null for a
   * layout id this module does not list, and it throws when a listed layout's root has no tag or
   * the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // layoutId is the R.layout value of the inflated layout. It is copied into internalId and
    // replaced at once by the table lookup, so from the next line on internalId holds either 0 or
    // a number from 1 to 102.
    int internalId = layoutId;
    // For example, the R.layout value of fragment_open_banking_settings comes back as 51, and any
    // id that was not put in the static block comes back as 0.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    // Zero means the id is not one of this module's layouts. The tag is not read in that case, so
    // an untagged view of some other layout gets null back instead of an exception.
    if (internalId > 0) {
      // The helpers compare this tag against the expected "layout/<name>_0" string.
      Object tag = view.getTag();
      // A listed layout whose root has no tag is rejected here, before any helper runs. As a
      // result the helpers' IllegalArgumentException messages never report a null tag; they report
      // only a wrong one.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the numbers into blocks of fifty: 1 to 50 give 0, 51 to 100 give
      // 1, and 101 to 150 give 2. For example, internalId 50 gives 49 / 50 = 0, 51 gives 50 / 50 =
      // 1, and 102 gives 101 / 50 = 2. Subtracting 1 first keeps 50 and 100 in the blocks that end
      // with them.
      int switchVar = ((internalId - 1) / 50);
      // There is no default branch. With numbers capped at 102 the value is 0, 1 or 2; any other
      // value would skip the switch and reach the final return of null.
      switch(switchVar) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          // Case 2 serves 101 and 102, the only numbers above 100.
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for ids missing from the table, and for any switch value without a branch.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It looks up the id and, for a
   * listed layout, requires the first view to carry a tag. No helper is called and no binding is
   * built, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutId;
    // Same translation as in the single-view overload. A result of 0 for an unknown id skips the
    // tag check.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if (internalId > 0) {
      // Only the first view's tag is checked; the tags of the other views in the array are not
      // read.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check. Given a tag string such as "layout/activity_home_0", it returns
   * the R.layout value of activity_home. It returns 0 when the tag is null or names a layout that
   * is not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 before the map is touched, so this call does not initialise
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that holder class and runs its
    // static block, so the 102-entry map is built only when a tag lookup is first needed. Java
    // performs that initialisation once and makes the result visible to every thread.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map yields null for an unknown tag, and the conditional turns that into 0, so
    // auto-unboxing a null Integer cannot throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a Br id to the name stored for it in InnerBrLookup, for example 99 to "viewModel". Ids
   * outside 0 to 100 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and no default is substituted here, unlike
    // in getLayoutId. The first call also initialises InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers, whose layouts and ids this class does not register: the data-binding
   * library's base-adapters mapper, the Epoxy data-binding mapper, and the core_ui module's
   * mapper. Each call builds a new list with new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 3 matches the three adds below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are required because all three classes share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.syrono.mseapp.core_ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built only when convertBrIdToString first reads sKeys, not when
   * the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * An initial capacity of 101 matches the keys 0 to 100 put below. Because the keys have no
     * gaps, each key's sorted position equals the key itself.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(101);

    static {
      // Key 0 holds "_all". The other names follow in alphabetical order, so each id is the name's
      // position in that order: 1 is "actionPrompt" and 100 is "warningText".
      sKeys.put(0, "_all");
      sKeys.put(1, "actionPrompt");
      sKeys.put(2, "actionText");
      sKeys.put(3, "adForMyMseSubTitle");
      sKeys.put(4, "adForMyMseTitle");
      sKeys.put(5, "adSubTitle");
      sKeys.put(6, "adTitle");
      sKeys.put(7, "billBusterEnabled");
      sKeys.put(8, "body");
      sKeys.put(9, "bottomButtonText");
      sKeys.put(10, "broadbandUnbundledViewModel");
      sKeys.put(11, "bulletText");
      sKeys.put(12, "bulletTextSpannable");
      sKeys.put(13, "buttonText");
      sKeys.put(14, "buttonsInteractor");
      sKeys.put(15, "category");
      sKeys.put(16, "clickListener");
      sKeys.put(17, "closeViewModel");
      sKeys.put(18, "connectionViewModel");
      sKeys.put(19, "data");
      sKeys.put(20, "delimiterVisibility");
      sKeys.put(21, "description");
      sKeys.put(22, "dots");
      sKeys.put(23, "errorMessage");
      sKeys.put(24, "exitViewModel");
      sKeys.put(25, "faqs");
      sKeys.put(26, "firstButtonText");
      sKeys.put(27, "forgotPinViewModel");
      sKeys.put(28, "formField");
      sKeys.put(29, "heading");
      sKeys.put(30, "htmlTitle");
      sKeys.put(31, "icon");
      sKeys.put(32, "image");
      sKeys.put(33, "imageDescriptor");
      sKeys.put(34, "imageResource");
      sKeys.put(35, "imgUrl");
      sKeys.put(36, "interactor");
      sKeys.put(37, "isFirstItem");
      sKeys.put(38, "isLast");
      sKeys.put(39, "isLastItem");
      sKeys.put(40, "isShowingContent");
      sKeys.put(41, "label");
      sKeys.put(42, "leftVisibility");
      sKeys.put(43, "linkedToolName");
      sKeys.put(44, "linkedToolTitle");
      sKeys.put(45, "listener");
      sKeys.put(46, "menuItem");
      sKeys.put(47, "message");
      sKeys.put(48, "model");
      sKeys.put(49, "mseViewModel");
      // The numbering carries on past 50 without a break. Unlike the layout numbers, these ids are
      // not split into blocks, because one SparseArray lookup serves them all.
      sKeys.put(50, "noticeText");
      sKeys.put(51, "onActionTapped");
      sKeys.put(52, "onClickFirstButton");
      sKeys.put(53, "onClickListener");
      sKeys.put(54, "onClickSecondButton");
      sKeys.put(55, "onCloseClickListener");
      sKeys.put(56, "onCloseTapped");
      sKeys.put(57, "onRetryTapped");
      sKeys.put(58, "onSignUpClickListener");
      sKeys.put(59, "onWarningTapped");
      sKeys.put(60, "optionsClickListener");
      sKeys.put(61, "percentComplete");
      sKeys.put(62, "phrase");
      // "phrase1" to "phrase4" come right after "phrase" because a shorter prefix sorts first.
      // Each is its own key with its own id, 63 to 66.
      sKeys.put(63, "phrase1");
      sKeys.put(64, "phrase2");
      sKeys.put(65, "phrase3");
      sKeys.put(66, "phrase4");
      sKeys.put(67, "regularPaymentTitle");
      sKeys.put(68, "rightVisibility");
      sKeys.put(69, "rpBannerText");
      sKeys.put(70, "secondButtonText");
      sKeys.put(71, "securityLink");
      sKeys.put(72, "selected");
      sKeys.put(73, "shouldShow");
      sKeys.put(74, "showDebugMenu");
      sKeys.put(75, "showError");
      sKeys.put(76, "showForgotPin");
      sKeys.put(77, "showImage");
      sKeys.put(78, "showLinkedTool");
      sKeys.put(79, "showMoreClickListener");
      sKeys.put(80, "showTag");
      sKeys.put(81, "signInClickListener");
      sKeys.put(82, "signUpClickListener");
      sKeys.put(83, "ssoCopyEnabled");
      sKeys.put(84, "subTitle");
      sKeys.put(85, "text");
      sKeys.put(86, "title");
      sKeys.put(87, "titleText");
      sKeys.put(88, "toolName");
      sKeys.put(89, "toolbarModel");
      sKeys.put(90, "toolsFilter");
      sKeys.put(91, "toolsNavigationClickListener");
      sKeys.put(92, "toolsStartSectionBackgroundColor");
      sKeys.put(93, "toolsStartSectionTitle");
      sKeys.put(94, "topButtonText");
      sKeys.put(95, "transactionAmount");
      sKeys.put(96, "transactionDate");
      sKeys.put(97, "transactionName");
      sKeys.put(98, "transactionOrigin");
      sKeys.put(99, "viewModel");
      sKeys.put(100, "warningText");
    }
  }

  /**
   * Second holder class, loaded on the first getLayoutId call with a non-null tag. Its keys are
   * exactly the tag strings the helper switches compare against, and its values are R.layout
   * values, so a tag can be followed all the way to its binding. For example,
   * "layout/activity_home_0" maps to the activity_home id, INTERNAL_LAYOUT_ID_LOOKUP maps that id
   * to 3, and the first helper turns 3 into an ActivityHomeBindingImpl when the view carries that
   * same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are Strings rather than ints. It is only read after the
     * static block finishes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(102);

    static {
      // Every key starts with "layout/" and ends with "_0", matching the helper literals character
      // for character. If one side changed without the other, getLayoutId would stop finding the
      // tag that getDataBinder accepts, or the reverse.
      sKeys.put("layout/activity_eligibility_checker_0", R.layout.activity_eligibility_checker);
      sKeys.put("layout/activity_enter_pin_0", R.layout.activity_enter_pin);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_my_mse_onboarding_0", R.layout.activity_my_mse_onboarding);
      sKeys.put("layout/activity_open_banking_0", R.layout.activity_open_banking);
      sKeys.put("layout/activity_set_pin_0", R.layout.activity_set_pin);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_tool_0", R.layout.activity_tool);
      sKeys.put("layout/bottom_sheet_article_more_options_0", R.layout.bottom_sheet_article_more_options);
      sKeys.put("layout/epoxy_ad_card_0", R.layout.epoxy_ad_card);
      sKeys.put("layout/epoxy_blank_spacer_0", R.layout.epoxy_blank_spacer);
      sKeys.put("layout/epoxy_carousel_cell_0", R.layout.epoxy_carousel_cell);
      sKeys.put("layout/epoxy_go_complete_cell_0", R.layout.epoxy_go_complete_cell);
      sKeys.put("layout/epoxy_go_percent_complete_0", R.layout.epoxy_go_percent_complete);
      sKeys.put("layout/epoxy_medium_spacer_0", R.layout.epoxy_medium_spacer);
      sKeys.put("layout/epoxy_menu_item_0", R.layout.epoxy_menu_item);
      sKeys.put("layout/epoxy_mse_card_0", R.layout.epoxy_mse_card);
      sKeys.put("layout/epoxy_regular_payment_0", R.layout.epoxy_regular_payment);
      sKeys.put("layout/epoxy_rp_early_version_banner_0", R.layout.epoxy_rp_early_version_banner);
      sKeys.put("layout/epoxy_rp_faq_section_0", R.layout.epoxy_rp_faq_section);
      sKeys.put("layout/epoxy_rp_link_account_0", R.layout.epoxy_rp_link_account);
      sKeys.put("layout/epoxy_rp_no_payments_message_0", R.layout.epoxy_rp_no_payments_message);
      sKeys.put("layout/epoxy_rp_section_header_0", R.layout.epoxy_rp_section_header);
      sKeys.put("layout/epoxy_rp_tooltip_0", R.layout.epoxy_rp_tooltip);
      sKeys.put("layout/epoxy_rp_transaction_cell_0", R.layout.epoxy_rp_transaction_cell);
      sKeys.put("layout/epoxy_standard_card_0", R.layout.epoxy_standard_card);
      sKeys.put("layout/epoxy_tool_calculator_card_0", R.layout.epoxy_tool_calculator_card);
      sKeys.put("layout/epoxy_tools_calculator_title_0", R.layout.epoxy_tools_calculator_title);
      sKeys.put("layout/epoxy_tools_filter_0", R.layout.epoxy_tools_filter);
      sKeys.put("layout/epoxy_tools_start_card_0", R.layout.epoxy_tools_start_card);
      sKeys.put("layout/epoxy_tools_start_section_title_0", R.layout.epoxy_tools_start_section_title);
      sKeys.put("layout/epoxy_top_moneysavings_tool_title_0", R.layout.epoxy_top_moneysavings_tool_title);
      sKeys.put("layout/epoxy_top_moneysavings_tools_card_0", R.layout.epoxy_top_moneysavings_tools_card);
      sKeys.put("layout/epoxy_top_moneysavings_tools_card_no_highlights_0", R.layout.epoxy_top_moneysavings_tools_card_no_highlights);
      sKeys.put("layout/fragment_broadband_unbundled_0", R.layout.fragment_broadband_unbundled);
      sKeys.put("layout/fragment_consent_screen_0", R.layout.fragment_consent_screen);
      sKeys.put("layout/fragment_content_0", R.layout.fragment_content);
      sKeys.put("layout/fragment_eligibility_checker_0", R.layout.fragment_eligibility_checker);
      sKeys.put("layout/fragment_home_mse_home_0", R.layout.fragment_home_mse_home);
      sKeys.put("layout/fragment_home_mse_news_0", R.layout.fragment_home_mse_news);
      sKeys.put("layout/fragment_home_mse_weekly_email_0", R.layout.fragment_home_mse_weekly_email);
      sKeys.put("layout/fragment_home_tools_0", R.layout.fragment_home_tools);
      sKeys.put("layout/fragment_home_tools_start_0", R.layout.fragment_home_tools_start);
      sKeys.put("layout/fragment_hot_topics_0", R.layout.fragment_hot_topics);
      sKeys.put("layout/fragment_menu_section_0", R.layout.fragment_menu_section);
      sKeys.put("layout/fragment_menu_start_0", R.layout.fragment_menu_start);
      sKeys.put("layout/fragment_my_mse_onboarding_welcome_step_0", R.layout.fragment_my_mse_onboarding_welcome_step);
      sKeys.put("layout/fragment_my_mse_segments_0", R.layout.fragment_my_mse_segments);
      sKeys.put("layout/fragment_open_banking_connect_0", R.layout.fragment_open_banking_connect);
      sKeys.put("layout/fragment_open_banking_settings_0", R.layout.fragment_open_banking_settings);
      sKeys.put("layout/fragment_pin_0", R.layout.fragment_pin);
      sKeys.put("layout/fragment_pin_and_biometrics_settings_0", R.layout.fragment_pin_and_biometrics_settings);
      sKeys.put("layout/fragment_search_toggle_0", R.layout.fragment_search_toggle);
      sKeys.put("layout/fragment_search_widget_0", R.layout.fragment_search_widget);
      sKeys.put("layout/fragment_set_pin_landing_0", R.layout.fragment_set_pin_landing);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_share_app_data_0", R.layout.fragment_settings_share_app_data);
      sKeys.put("layout/fragment_tools_regular_payments_0", R.layout.fragment_tools_regular_payments);
      sKeys.put("layout/input_component_0", R.layout.input_component);
      sKeys.put("layout/layout_ad_for_mymse_0", R.layout.layout_ad_for_mymse);
      sKeys.put("layout/layout_bullet_point_icon_text_light_0", R.layout.layout_bullet_point_icon_text_light);
      sKeys.put("layout/layout_button_back_0", R.layout.layout_button_back);
      sKeys.put("layout/layout_button_settings_0", R.layout.layout_button_settings);
      sKeys.put("layout/layout_cookie_consent_bottom_sheet_dialog_0", R.layout.layout_cookie_consent_bottom_sheet_dialog);
      sKeys.put("layout/layout_dual_action_bottom_sheet_dialog_0", R.layout.layout_dual_action_bottom_sheet_dialog);
      sKeys.put("layout/layout_dual_action_destructive_bottom_sheet_dialog_0", R.layout.layout_dual_action_destructive_bottom_sheet_dialog);
      sKeys.put("layout/layout_enhanced_tool_loading_0", R.layout.layout_enhanced_tool_loading);
      sKeys.put("layout/layout_error_alert_0", R.layout.layout_error_alert);
      sKeys.put("layout/layout_header_0", R.layout.layout_header);
      sKeys.put("layout/layout_home_tools_content_0", R.layout.layout_home_tools_content);
      sKeys.put("layout/layout_icon_and_phrase_0", R.layout.layout_icon_and_phrase);
      sKeys.put("layout/layout_in_between_sign_in_and_up_buttons_0", R.layout.layout_in_between_sign_in_and_up_buttons);
      sKeys.put("layout/layout_linked_tools_floating_button_0", R.layout.layout_linked_tools_floating_button);
      sKeys.put("layout/layout_listing_info_safe_panel_0", R.layout.layout_listing_info_safe_panel);
      sKeys.put("layout/layout_listing_linking_account_panel_0", R.layout.layout_listing_linking_account_panel);
      sKeys.put("layout/layout_listing_panel_consent_screen_0", R.layout.layout_listing_panel_consent_screen);
      sKeys.put("layout/layout_loading_spinner_0", R.layout.layout_loading_spinner);
      sKeys.put("layout/layout_menu_section_header_0", R.layout.layout_menu_section_header);
      sKeys.put("layout/layout_menu_start_header_0", R.layout.layout_menu_start_header);
      sKeys.put("layout/layout_no_saved_content_0", R.layout.layout_no_saved_content);
      sKeys.put("layout/layout_number_pad_0", R.layout.layout_number_pad);
      sKeys.put("layout/layout_pin_dots_row_0", R.layout.layout_pin_dots_row);
      sKeys.put("layout/layout_unauthed_landing_0", R.layout.layout_unauthed_landing);
      sKeys.put("layout/layout_what_is_open_banking_0", R.layout.layout_what_is_open_banking);
      sKeys.put("layout/layout_why_am_i_seeing_this_dialog_0", R.layout.layout_why_am_i_seeing_this_dialog);
      sKeys.put("layout/message_component_0", R.layout.message_component);
      sKeys.put("layout/tab_layout_with_affordances_0", R.layout.tab_layout_with_affordances);
      sKeys.put("layout/toolbar_article_0", R.layout.toolbar_article);
      sKeys.put("layout/toolbar_home_0", R.layout.toolbar_home);
      sKeys.put("layout/toolbar_home_tools_0", R.layout.toolbar_home_tools);
      sKeys.put("layout/toolbar_my_mse_0", R.layout.toolbar_my_mse);
      sKeys.put("layout/toolbar_non_elevated_0", R.layout.toolbar_non_elevated);
      sKeys.put("layout/toolbar_settings_0", R.layout.toolbar_settings);
      sKeys.put("layout/view_button_animated_icon_0", R.layout.view_button_animated_icon);
      sKeys.put("layout/view_fullscreen_error_state_0", R.layout.view_fullscreen_error_state);
      sKeys.put("layout/view_fullscreen_loading_state_0", R.layout.view_fullscreen_loading_state);
      sKeys.put("layout/view_loading_overlay_0", R.layout.view_loading_overlay);
      sKeys.put("layout/view_policies_notice_0", R.layout.view_policies_notice);
      sKeys.put("layout/view_signed_out_entry_options_widget_0", R.layout.view_signed_out_entry_options_widget);
      sKeys.put("layout/view_web_loading_state_0", R.layout.view_web_loading_state);
      // Last of the 102 entries, for the layout numbered 102 internally. Its tag is the one the
      // third helper's second case checks.
      sKeys.put("layout/widget_alternative_choice_buttons_0", R.layout.widget_alternative_choice_buttons);
    }
  }
}
