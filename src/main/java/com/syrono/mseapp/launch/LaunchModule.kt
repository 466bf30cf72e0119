/*
 * Wires the launch flow into Koin dependency injection: a view model for the launch screen, shared
 * feature-flag objects, and per-request use cases for user properties, URI validation and
 * first-launch detection. Each definition runs only when something asks for its type, so
 * declaration order does not matter here, as with IsFirstLaunchUseCase being declared before the
 * IsFirstLaunchRepo it needs.
 */
package com.syrono.mseapp.launch

import com.syrono.mseapp.application.feature_toggles.FeatureFlagsHelper
import com.syrono.mseapp.application.feature_toggles.FeatureFlagsLocalRepository
import com.syrono.mseapp.application.feature_toggles.FeatureFlagsLocalRepositoryImpl
import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepository
import com.syrono.mseapp.application.feature_toggles.FeatureTogglesRepositoryImpl
import com.syrono.mseapp.core.analytics.AnalyticsUseCase
import com.syrono.mseapp.core.analytics.LaunchUserPropertiesUseCase
import com.syrono.mseapp.core.analytics.LaunchUserPropertiesUseCaseImpl
import com.syrono.mseapp.core.categories.CategoriesSelectedUseCase
import com.syrono.mseapp.core.content.usecases.ManageUserContentUseCase
import com.syrono.mseapp.core.environments.Environment
import com.syrono.mseapp.core.home.mymse.usecase.IsUserAuthedUseCase
import com.syrono.mseapp.core.launch.IsFirstLaunchRepo
import com.syrono.mseapp.core.launch.IsFirstLaunchUseCase
import com.syrono.mseapp.core.launch.IsFirstLaunchUseCaseImpl
import com.syrono.mseapp.core.launch.NextDestinationUseCase
import com.syrono.mseapp.core.launch.UriValidationUseCase
import com.syrono.mseapp.core.menu.MenuUseCase
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConnectedUseCase
import com.syrono.mseapp.core.settings.openbanking.OpenBankingConsentUseCase
import com.syrono.mseapp.core.settings.shareappdata.ShareAppDataConsentUseCase
import com.syrono.mseapp.core.userprofile.UserProfileUseCase
import com.syrono.mseapp.utils.UriValidationUseCaseImpl
import com.lanvevel.altitude.droid.module.AltitudeAssistant
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val launchModule = module {

	// Koin ties each LaunchViewModel to its owner's ViewModelStore, so a screen rotation reuses
	// the same instance and its use cases.
	viewModel {
		LaunchViewModel(
			menuUseCase = get<MenuUseCase>(),
			profileUseCase = get<UserProfileUseCase>(),
			manageUserContentUseCase = get<ManageUserContentUseCase>(),
			analyticsUseCase = get<AnalyticsUseCase>(),
			userPropertiesUseCase = get<LaunchUserPropertiesUseCase>(),
			nextDestinationUseCase = get<NextDestinationUseCase>(),
		)
	}

	single {
		// Built once for the whole app; its default config keeps the keys of
		// getFeatureFlagDefaultConfig and replaces each value with the string form of that entry's
		// enabled property.
		AltitudeAssistant(
			application = androidApplication(),
			defaultConfig = getFeatureFlagDefaultConfig().mapValues { it.value.enabled.toString() }
		)
	}

	// Registered under the interface type only, so callers must request FeatureTogglesRepository;
	// both constructor arguments are resolved from their parameter types.
	single<FeatureTogglesRepository> {
		FeatureTogglesRepositoryImpl(get(), get())
	}

	single {
		FeatureFlagsHelper(get())
	}

	single<FeatureFlagsLocalRepository> {
		FeatureFlagsLocalRepositoryImpl(androidContext())
	}

	// Factory definitions build a fresh instance on every request, unlike the single definitions
	// above, which are shared.
	factory<LaunchUserPropertiesUseCase> {
		LaunchUserPropertiesUseCaseImpl(
			consentUseCase = get<OpenBankingConsentUseCase>(),
			connectedUseCase = get<OpenBankingConnectedUseCase>(),
			isUserAuthedUseCase = get<IsUserAuthedUseCase>(),
			shareAppDataConsentUseCase = get<ShareAppDataConsentUseCase>(),
			categoriesSelectedUseCase = get<CategoriesSelectedUseCase>()
		)
	}

	factory<UriValidationUseCase> {
		UriValidationUseCaseImpl(get<Environment>())
	}

	factory<IsFirstLaunchUseCase> {
		IsFirstLaunchUseCaseImpl(
			get<IsFirstLaunchRepo>()
		)
	}

	// Needs the Android context, so Koin must be started with one or resolving this definition
	// fails.
	factory<IsFirstLaunchRepo> {
		IsFirstLaunchRepoImpl(
			context = androidContext(),
		)
	}

}
