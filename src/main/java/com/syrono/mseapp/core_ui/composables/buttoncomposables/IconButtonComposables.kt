/*
 * Provides Material icon buttons that each draw one tinted drawable and forward every tap to a
 * caller-supplied lambda. The arrow and menu buttons use the link-blue tint, while the general
 * button defaults to navy and lets the caller override it. Each button has a parameterless preview
 * that passes an empty tap handler.
 */
package com.syrono.mseapp.core_ui.composables.buttoncomposables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrono.mseapp.core_ui.R

/**
 * Back button whose icon, accessibility text and tint all come from resources, so callers supply
 * only the tap action.
 */
@Composable
fun BackArrow(
    onBackTapped: () -> Unit
) {
    IconButton(
        onClick = { onBackTapped() },
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_back_arrow),
            contentDescription = stringResource(id = R.string.back_arrow_content_description),
            tint = colorResource(id = R.color.mse_link_blue),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BackArrowPreview() {
    return BackArrow(
        onBackTapped = {},
    )
}

/**
 * Unlike the back arrow, the caller supplies the accessibility text, and the modifier is passed on
 * to the button.
 */
@Composable
fun ForwardArrow(
    modifier: Modifier = Modifier,
    contentDescription: String,
    onTap: () -> Unit
) {
    IconButton(
        onClick = { onTap() },
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_forward_arrow),
            contentDescription = contentDescription,
            tint = colorResource(id = R.color.mse_link_blue)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ForwardArrowPreview() {
    return ForwardArrow(
        contentDescription = "hello world",
        onTap = {}
    )
}

/**
 * The caller picks the drawable, but the accessibility text is always the fixed show-more string.
 */
@Composable
fun MeatballMenuIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    onMenuTapped: () -> Unit
) {
    IconButton(
        onClick = { onMenuTapped() },
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = stringResource(id = R.string.show_more_prompt),
            tint = colorResource(id = R.color.mse_link_blue)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun MeatballMenuIconPreview() {
    // Previews the menu button using the back-arrow drawable as its icon.
    return MeatballMenuIcon(
        modifier = Modifier,
        icon = R.drawable.ic_back_arrow,
        onMenuTapped = {},
    )
}

/**
 * The tint default is read from resources during composition, and the test tag lets UI tests
 * locate the button.
 */
@Composable
fun MseIconButton(
    @DrawableRes iconId: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    testTag: String = "",
    iconTint: Color = colorResource(id = R.color.mse_navy),
    onButtonTapped: () -> Unit
) {
    // The 48 by 48 dp size and the test tag are chained after the caller's modifier, so they are
    // added on top of whatever the caller passed.
    IconButton(
        onClick = { onButtonTapped() },
        modifier = modifier
            .height(48.dp)
            .width(48.dp)
            .testTag(testTag)
    ) {
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = contentDescription,
            tint = iconTint
        )
    }
}

@Preview(showBackground = true)
@Composable
fun GenericIconButtonPreview() {
    return MseIconButton(
        iconId = R.drawable.icon_close,
        contentDescription = "I am a content description",
        onButtonTapped = {}
    )
}
