/*
 * Draws one full-width image as a lazy list item. The drawable and its content description arrive
 * as resource ids and are resolved during composition.
 */
package com.syrono.mseapp.features.authentication.initialOnboarding.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

internal class PortraitLayoutImageItem(
    private val image: Int,
    private val contentDescription: Int
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // FillWidth scales the image to the available width and lets its height follow the aspect
        // ratio; the item scope is not used.
        Image(
            painter = painterResource(id = image),
            contentDescription = stringResource(id = contentDescription),
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }

}
