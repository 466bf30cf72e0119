/*
 * Assigns each name a distinct int constant, numbered consecutively from 0 to 100, with _all first
 * and the other names in alphabetical order. All of them are static final ints with constant
 * initializers, so Java copies their values into any class that reads them when that class is
 * compiled. A changed or renumbered entry therefore only reaches readers after they are
 * recompiled. Adding a name in its alphabetical place shifts every later number by one, so a
 * number saved in one build may name a different entry in another.
 */
package com.syrono.mseapp.core_ui;

/**
 * Has no instance fields; the class is only a namespace for the constants, and every read is
 * static.
 */
public class BR {
    /**
     * Every other name starts with a lowercase letter, and the underscore sorts before lowercase
     * letters, so _all takes 0 and actionPrompt starts at 1.
     */
    public static final int _all = 0;

    public static final int actionPrompt = 1;

    public static final int actionText = 2;

    public static final int adForMyMseSubTitle = 3;

    public static final int adForMyMseTitle = 4;

    public static final int adSubTitle = 5;

    public static final int adTitle = 6;

    public static final int billBusterEnabled = 7;

    public static final int body = 8;

    public static final int bottomButtonText = 9;

    public static final int broadbandUnbundledViewModel = 10;

    public static final int bulletText = 11;

    /**
     * Kept apart from bulletText at 11; the two are separate keys with adjacent numbers, not one
     * value under two names.
     */
    public static final int bulletTextSpannable = 12;

    public static final int buttonText = 13;

    public static final int buttonsInteractor = 14;

    public static final int category = 15;

    public static final int clickListener = 16;

    public static final int closeViewModel = 17;

    public static final int connectionViewModel = 18;

    public static final int data = 19;

    public static final int delimiterVisibility = 20;

    public static final int description = 21;

    public static final int dots = 22;

    public static final int errorMessage = 23;

    public static final int exitViewModel = 24;

    public static final int faqs = 25;

    public static final int firstButtonText = 26;

    public static final int forgotPinViewModel = 27;

    public static final int formField = 28;

    public static final int heading = 29;

    public static final int htmlTitle = 30;

    public static final int icon = 31;

    public static final int image = 32;

    public static final int imageDescriptor = 33;

    public static final int imageResource = 34;

    public static final int imgUrl = 35;

    public static final int interactor = 36;

    public static final int isFirstItem = 37;

    /**
     * isFirstItem, isLast and isLastItem are three separate constants, 37, 38 and 39, so isLast
     * and isLastItem are not aliases.
     */
    public static final int isLast = 38;

    public static final int isLastItem = 39;

    public static final int isShowingContent = 40;

    public static final int label = 41;

    public static final int leftVisibility = 42;

    public static final int linkedToolName = 43;

    public static final int linkedToolTitle = 44;

    public static final int listener = 45;

    public static final int menuItem = 46;

    public static final int message = 47;

    public static final int model = 48;

    public static final int mseViewModel = 49;

    public static final int noticeText = 50;

    public static final int onActionTapped = 51;

    public static final int onClickFirstButton = 52;

    public static final int onClickListener = 53;

    public static final int onClickSecondButton = 54;

    public static final int onCloseClickListener = 55;

    public static final int onCloseTapped = 56;

    public static final int onRetryTapped = 57;

    public static final int onSignUpClickListener = 58;

    public static final int onWarningTapped = 59;

    public static final int optionsClickListener = 60;

    public static final int percentComplete = 61;

    public static final int phrase = 62;

    /**
     * phrase and phrase1 through phrase4 fill 62 to 66; a bare name sorts before its suffixed
     * forms, so phrase keeps the lowest value.
     */
    public static final int phrase1 = 63;

    public static final int phrase2 = 64;

    public static final int phrase3 = 65;

    public static final int phrase4 = 66;

    public static final int regularPaymentTitle = 67;

    public static final int rightVisibility = 68;

    public static final int rpBannerText = 69;

    public static final int secondButtonText = 70;

    public static final int securityLink = 71;

    public static final int selected = 72;

    public static final int shouldShow = 73;

    public static final int showDebugMenu = 74;

    public static final int showError = 75;

    public static final int showForgotPin = 76;

    public static final int showImage = 77;

    public static final int showLinkedTool = 78;

    public static final int showMoreClickListener = 79;

    public static final int showTag = 80;

    public static final int signInClickListener = 81;

    public static final int signUpClickListener = 82;

    public static final int ssoCopyEnabled = 83;

    public static final int subTitle = 84;

    public static final int text = 85;

    /**
     * text, title and titleText take 85, 86 and 87, because title, a prefix of titleText, sorts
     * before it.
     */
    public static final int title = 86;

    public static final int titleText = 87;

    public static final int toolName = 88;

    public static final int toolbarModel = 89;

    public static final int toolsFilter = 90;

    public static final int toolsNavigationClickListener = 91;

    public static final int toolsStartSectionBackgroundColor = 92;

    public static final int toolsStartSectionTitle = 93;

    public static final int topButtonText = 94;

    public static final int transactionAmount = 95;

    public static final int transactionDate = 96;

    public static final int transactionName = 97;

    public static final int transactionOrigin = 98;

    public static final int viewModel = 99;

    /**
     * Last alphabetically, so it holds the highest value, 100, for 101 constants in all counting
     * _all.
     */
    public static final int warningText = 100;
}
