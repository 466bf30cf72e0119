/*
 * Builds a three-page onboarding screen in Jetpack Compose, with the current page held in a single
 * PagerState. OnboardingScreenComposable wraps the screen in MdcTheme and passes the pager state
 * and coroutine scope to the Scaffold's navbar and content helpers. OnboardingContent stacks a
 * HorizontalPager above ButtonColumn, and both read that same state, so the page index decides the
 * page drawn, the indicator dot, the button labels and the button actions. PagerContent turns a
 * page index and the device orientation into a landscape or portrait layout, and getWelcomeStrings
 * turns the same index into title, highlight and subtitle resources. Back presses go through a
 * remembered Boolean that a LaunchedEffect watches.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.android.material.composethemeadapter.MdcTheme
import com.syrono.mseapp.R
import com.syrono.mseapp.core_ui.composables.buttoncomposables.GroupedButtons
import com.syrono.mseapp.core_ui.composables.textcomposables.MseSplitLineText
import com.syrono.mseapp.core_ui.composables.textcomposables.MseText
import com.syrono.mseapp.core_ui.theme.mseTypography
import com.syrono.mseapp.features.authentication.initialOnboarding.InitialOnBoardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnboardingScreenComposable(viewModel: InitialOnBoardingViewModel) {
    MdcTheme {
        // The navbar, the content host and the back-press effect all receive this one instance, so
        // they all agree on the current page.
        val pagerState = rememberPagerState()
        val coroutineScope = rememberCoroutineScope()
        // This flag is handed to OnboardingBackPressedAction, and its value is the key of the
        // LaunchedEffect below, so each change to it restarts handleBackPressed.
        val activateBackHandler = remember { mutableStateOf(false) }
        // Enabled unconditionally, so while this screen is composed every system back press goes
        // to OnboardingBackPressedAction instead of the default handling.
        BackHandler(true) {
           OnboardingBackPressedAction(activateBackHandler)()
        }
        // Reading the value here ties the effect key to this composition, so a change to the flag
        // triggers recomposition and a new key.
        val backPressState = activateBackHandler.value
        // A LaunchedEffect also runs once when it first enters composition, so handleBackPressed
        // runs with the initial false value before any back press happens.
        LaunchedEffect(backPressState) {
            handleBackPressed(activateBackHandler, pagerState)
        }
        // Both slots call factory functions that return a composable lambda and then invoke that
        // lambda at once; the body hands the Scaffold's padding through.
        Scaffold(topBar =  {
            OnboardingNavbarContent(pagerState, viewModel)()
        }) { paddingValues ->
            OnboardingContentHost(pagerState, coroutineScope, viewModel)(paddingValues)
        }
    }
}


@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnboardingContent(
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    padding: PaddingValues,
    onBackTapped: () -> Unit,
    onRegisterTapped: () -> Unit,
    onLoginTapped: () -> Unit,
    onSkipSignUpTapped: () -> Unit,
) {
    // The background is applied before the padding, so the white fill also covers the area inset
    // by the Scaffold padding.
    Box(
        modifier =
            Modifier
                .background(colorResource(id = R.color.white))
                .padding(padding)
                .fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weight(1f) gives the pager all the height left after ButtonColumn is measured,
            // which keeps the buttons at the bottom; the count of 3 matches page indices 0 to 2.
            HorizontalPager(
                count = NUMBER_OF_BOARDING_PAGES,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = pagerState,
                verticalAlignment = Alignment.Top,
            ) { page ->
                PagerContent(page)
            }
            // ButtonColumn receives onRegisterTapped, onSkipSignUpTapped and onLoginTapped in a
            // different order from OnboardingContent's own parameters, so each one is passed by
            // position to its matching slot.
            ButtonColumn(pagerState, coroutineScope, onRegisterTapped, onSkipSignUpTapped, onLoginTapped)
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun ButtonColumn(
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    onRegisterTapped: () -> Unit,
    onSkipSignUpTapped: () -> Unit,
    onLoginTapped: () -> Unit
) {
    Column(
        modifier = Modifier.padding(top = 4.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator reads the shared pager state, so its active dot follows both swipes and
        // button-driven scrolls.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            activeColor = colorResource(id = R.color.mse_link_blue),
            inactiveColor = colorResource(id = R.color.light_navy_20),
            indicatorWidth = 12.dp,
            indicatorHeight = 12.dp,
        )
        // Every argument here depends on currentPage, so the buttons rebuild on each page change.
        // On pages 0 and 1, the primary button shows the continue text and scrolls forward. On
        // page 2, it shows sign up and calls onRegisterTapped, and only there do the secondary and
        // tertiary buttons get handlers instead of null.
        GroupedButtons(
            onPrimaryTapped = {
                if (pagerState.currentPage == REGISTER_PAGE) {
                    onRegisterTapped()
                }
                else {
                    // The scroll runs in the remembered composition scope, so it is cancelled if
                    // the screen leaves composition partway through.
                    coroutineScope.launch {
                        scrollToNextPage(pagerState)
                    }
                }
            },
            primaryButtonText = stringResource(id = if (pagerState.currentPage == REGISTER_PAGE) R.string.onboarding_sign_up else R.string.continue_prompt),
            onSecondaryTapped = if (pagerState.currentPage == REGISTER_PAGE) {{onLoginTapped()}} else null,
            secondaryButtonText = stringResource(id = R.string.log_in),
            onTertiaryTapped = if (pagerState.currentPage == REGISTER_PAGE) {{onSkipSignUpTapped()}} else null,
            tertiaryButtonText = stringResource(id = R.string.onboarding_skip),
        )
    }
}

@Composable
internal fun PagerContent(page: Int) {
    val configuration = LocalConfiguration.current
    // Only the landscape value is checked, so any other orientation gets the portrait layouts.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.fillMaxHeight(),
        ) {
            // The when has no else branch, so a page index outside 0 to 2 leaves this column
            // empty.
            when (page) {
                INITIAL_PAGE -> IntroductionPage(page, isLandscape)
                POWER_OF_MSE_PAGE -> PowerOfMsePage(page, isLandscape)
                REGISTER_PAGE -> RegisterPage(page, isLandscape)
            }
        }
    }

/**
 * This page and PowerOfMsePage differ only in the image and description resources they pass to the
 * shared layouts.
 */
@Composable
private fun IntroductionPage(page: Int, isLandscape: Boolean) {
    if (isLandscape) {
        LandscapeLayout(page, R.drawable.martin_folded_arms, R.string.martin_with_folded_arms_description)
    } else {
        PortraitLayout(page, R.drawable.martin_folded_arms, R.string.martin_with_folded_arms_description)
    }
}

@Composable
private fun PowerOfMsePage(page: Int, isLandscape: Boolean) {
    if (isLandscape) {
        LandscapeLayout(page, R.drawable.power_of_mse, R.string.power_of_mse_description)
    } else {
        PortraitLayout(page, R.drawable.power_of_mse, R.string.power_of_mse_description)
    }
}

/**
 * Unlike the first two pages, the register page uses its own layouts, which add the benefits list
 * under the title.
 */
@Composable
private fun RegisterPage(page: Int, isLandscape: Boolean) {
    if (isLandscape) {
        RegisterPageLandscape(page)
    } else {
        RegisterPagePortrait(page)
    }
}

@Composable
private fun LandscapeLayout(page: Int, image: Int, description: Int) {
    // Because SPACEING is 1f, the row fills the whole height of the pager page, with the image on
    // the left and the welcome text on the right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(SPACEING),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // FillHeight scales the image to the box height and keeps its aspect ratio, so its
            // width follows from that height.
            Image(
                painter = painterResource(id = image),
                contentDescription = stringResource(id = description),
                contentScale = ContentScale.FillHeight,
                modifier = Modifier.fillMaxHeight(),
            )
        }
        Box(
            contentAlignment = Alignment.CenterStart,
            modifier = Modifier.fillMaxWidth()
        ) {
            WelcomeTitle(strings = getWelcomeStrings(page))
        }
    }
}

@Composable
private fun PortraitLayout(page: Int, image: Int, description: Int) {
    // A LazyColumn lets the image and title scroll when they are taller than the page. Each item
    // calls a factory that returns a LazyItemScope extension and applies it to this scope.
    LazyColumn(
        verticalArrangement = Arrangement.Top,
        ) {
        item {
            PortraitLayoutImageItem(image, description)(this)
        }
        item {
            PortraitLayoutWelcomeTitle(page)(this)
        }
    }
}

@Composable
private fun RegisterPagePortrait(page: Int) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        ) {
        // FillWidth stretches the wave to the full width, and its height follows from the image's
        // aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.register_wave),
            contentDescription = "",
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth()
        )
        WelcomeTitle(strings = getWelcomeStrings(page))
        BenefitsOfRegistering()
    }
}

@Composable
private fun RegisterPageLandscape(page: Int) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // In landscape, the wave is capped at a tenth of the column height, which leaves the rest
        // of the short screen for the title and the benefits list.
        Image(
            painter = painterResource(id = R.drawable.register_wave),
            contentDescription = "",
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.1f)
        )
        WelcomeTitle(strings = getWelcomeStrings(page))
        BenefitsOfRegistering()
    }
}

@Composable
fun WelcomeTitle(strings: Triple<Int, Int, Int>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
    ) {
            MseSplitLineText(
                text = stringResource(id = strings.first),
                modifier = Modifier.padding(top = 0.dp),
                style = mseTypography.h4,
                highlightedPortion = stringResource(id = strings.second),
                textColour = colorResource(id = R.color.white),
            )
        MseText(
            text = stringResource(id = strings.third),
            color = colorResource(id = R.color.mse_navy),
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}

@Composable
private fun BenefitsOfRegistering() {
    // The outer 16dp horizontal padding sits outside the hairline rounded border, and the inner
    // 8dp padding sits inside it, between the border and the items.
    LazyColumn(
        verticalArrangement = Arrangement.SpaceAround,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .border(
                width = Dp.Hairline,
                color = colorResource(R.color.light_navy_20),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(8.dp)
            .fillMaxWidth(),
    ) {
        // The rows come from BenefitsOfRegisteringItems, which is called on this LazyListScope
        // receiver.
        BenefitsOfRegisteringItems()
    }
}

/**
 * Each page index picks one set of three resources. For example, page 1 returns the title2,
 * highlight2 and subtitle2 set, and page 2 returns set 3. Page 0 and any other value fall to else
 * and return set 1.
 */
internal fun getWelcomeStrings(page: Int): Triple<Int, Int, Int> {
    return when (page) {
        POWER_OF_MSE_PAGE -> {  Triple(R.string.onboarding_title2, R.string.onboarding_highlight2, R.string.onboarding_subtitle2)}
        REGISTER_PAGE -> {  Triple(R.string.onboarding_title3, R.string.onboarding_highlight3, R.string.onboarding_subtitle3)}
        else -> { Triple(R.string.onboarding_title1, R.string.onboarding_highlight1, R.string.onboarding_subtitle1)}
    }
}

@OptIn(ExperimentalPagerApi::class)
@Preview(name = "Portrait", device = "spec:width=1080px,height=1920px,dpi=440")
@Preview(
    name = "Landscape",
    device =
    "spec:width=1920px,height=1080px,dpi=440,orientation=landscape"
)
@Composable
fun OnboardingScreenComposablePreview() {
    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()
    OnboardingContent(
        pagerState = pagerState,
        coroutineScope = coroutineScope,
        padding = PaddingValues(0.dp),
        onBackTapped = { OnboardingPreviewNoOp1() },
        onRegisterTapped = { OnboardingPreviewNoOp2() },
        onLoginTapped = { OnboardingPreviewNoOp3() },
        onSkipSignUpTapped = { OnboardingPreviewNoOp4() }
    )
}    

@OptIn(ExperimentalPagerApi::class)
@Preview(name = "Portrait", device = "spec:width=1080px,height=1920px,dpi=440")
@Preview(
    name = "Landscape",
    device =
    "spec:width=1920px,height=1080px,dpi=440,orientation=landscape"
)
@Composable
fun PreviewPage1Screen() {
    // Each of the three page previews calls PagerContent directly with one page constant, so it
    // shows only that page's body, without the pager or buttons.
    PagerContent(INITIAL_PAGE)
}

@OptIn(ExperimentalPagerApi::class)
@Preview(name = "Portrait", device = "spec:width=1080px,height=1920px,dpi=440")
@Preview(
    name = "Landscape",
    device =
    "spec:width=1920px,height=1080px,dpi=440,orientation=landscape"
)
@Composable
fun PreviewPage2Screen() {
    PagerContent(POWER_OF_MSE_PAGE)
}

@OptIn(ExperimentalPagerApi::class)
@Preview(name = "Portrait", device = "spec:width=1080px,height=1920px,dpi=440")
@Preview(
    name = "Landscape",
    device =
    "spec:width=1920px,height=1080px,dpi=440,orientation=landscape"
)
@Composable
fun PreviewPage3Screen() {
    PagerContent(REGISTER_PAGE)
}

/**
 * SPACEING is used as the height fraction in LandscapeLayout, where 1f means the full available
 * height.
 */
private const val SPACEING = 1f
/**
 * The page count must stay one more than the highest page index below, or the pager would reach an
 * index that PagerContent draws as empty.
 */
private const val NUMBER_OF_BOARDING_PAGES = 3
private const val INITIAL_PAGE = 0
private const val POWER_OF_MSE_PAGE = 1
/**
 * REGISTER_PAGE is both the last page and the page that switches ButtonColumn from continuing to
 * the sign up, log in and skip actions.
 */
private const val REGISTER_PAGE = 2
