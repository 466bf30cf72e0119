/*
 * Holds three composable lambdas, each built once as a single object-level value. The first two
 * take a lazy-list item scope and render the verification image and the verification content. The
 * third takes no scope.
 */
package com.syrono.mseapp.features.openbanking.verification.composeables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsOpenBankingVerificationComposablesKt {

    internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-593807463, false) { it: LazyItemScope, composer: Composer, i: Int ->
        OpenBankingVerificationImage(composer, 0)
    } as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-1065804872, false) { it: LazyItemScope, composer: Composer, i: Int ->
        OpenBankingVerificationContent(composer, 0)
    } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Passes three empty callbacks, so this instance shows the content but does nothing on any of
     * those actions.
     */
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-1433533133, false) { composer: Composer, i: Int ->
        OpenBankingVerificationContent({}, {}, {}, composer, 438, 0)
    } as Function2<Composer, Int, Unit>
}
