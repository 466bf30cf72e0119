/*
 * Registers the marketing feature with Koin: the repositories are singletons, so every use case
 * shares one instance, the use cases are factories built fresh on each injection, and the view
 * model gets four dependencies resolved by type.
 */
package com.syrono.mseapp.sharedpreferences

import com.syrono.mseapp.core.adformymse.AdForMyMseRepository
import com.syrono.mseapp.core.adformymse.AdForMyMseUseCase
import com.syrono.mseapp.core.adformymse.AdForMyMseUseCaseImpl
import com.syrono.mseapp.core.mymsepromotion.MyMsePromotionRepository
import com.syrono.mseapp.core.mymsepromotion.MyMsePromotionUseCase
import com.syrono.mseapp.core.mymsepromotion.MyMsePromotionUseCaseImpl
import com.syrono.mseapp.features.marketingmymse.MarketingForMyMseViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val adForMyMseModule = module {
    single<AdForMyMseRepository> {
        // Needs a SharedPreferences binding, which this module does not declare.
        AdForMyMseRepositoryImpl(get())
    }

    factory<AdForMyMseUseCase> {
        AdForMyMseUseCaseImpl(get())
    }

    factory<MyMsePromotionUseCase> {
        MyMsePromotionUseCaseImpl(get())
    }

    single<MyMsePromotionRepository> {
        MyMsePromotionRepositoryImpl(get())
    }

    viewModel {
        MarketingForMyMseViewModel(get(), get(), get(), get())
    }
}
