/*
 * Adds builder-style shortcuts for filling an Epoxy ModelCollector with the app's generated
 * data-binding models. Each function makes a fresh model, runs the caller's lambda on it through
 * the matching builder interface to set its properties, and only then passes it to add. Models
 * join the collector in the order these calls are made, so the calling code decides their order on
 * screen. If the lambda throws, that model is never added.
 */
package com.syrono.mseapp

import com.airbnb.epoxy.ModelCollector

/**
 * apply runs the lambda with the new model as receiver, typed as its builder, and returns that
 * same model, so add receives the instance the lambda configured.
 */
fun ModelCollector.adCard(modelInitializer: AdCardBindingModelBuilder.() -> Unit) {
    add(AdCardBindingModel_().apply(modelInitializer))
}

/**
 * Every call creates a new instance, so two spacers added in a row are separate models. Epoxy
 * expects an id on each model, so the id has to be set inside the lambda, before add sees the
 * model.
 */
fun ModelCollector.blankSpacer(modelInitializer: BlankSpacerBindingModelBuilder.() -> Unit) {
    add(BlankSpacerBindingModel_().apply(modelInitializer))
}

fun ModelCollector.carouselCell(modelInitializer: CarouselCellBindingModelBuilder.() -> Unit) {
    add(CarouselCellBindingModel_().apply(modelInitializer))
}

fun ModelCollector.goCompleteCell(modelInitializer: GoCompleteCellBindingModelBuilder.() -> Unit) {
    add(GoCompleteCellBindingModel_().apply(modelInitializer))
}

fun ModelCollector.goPercentComplete(modelInitializer: GoPercentCompleteBindingModelBuilder.() -> Unit) {
    add(GoPercentCompleteBindingModel_().apply(modelInitializer))
}

fun ModelCollector.mediumSpacer(modelInitializer: MediumSpacerBindingModelBuilder.() -> Unit) {
    add(MediumSpacerBindingModel_().apply(modelInitializer))
}

fun ModelCollector.menuItem(modelInitializer: MenuItemBindingModelBuilder.() -> Unit) {
    add(MenuItemBindingModel_().apply(modelInitializer))
}

fun ModelCollector.mseCard(modelInitializer: MseCardBindingModelBuilder.() -> Unit) {
    add(MseCardBindingModel_().apply(modelInitializer))
}

fun ModelCollector.regularPayment(modelInitializer: RegularPaymentBindingModelBuilder.() -> Unit) {
    add(RegularPaymentBindingModel_().apply(modelInitializer))
}

fun ModelCollector.rpEarlyVersionBanner(modelInitializer: RpEarlyVersionBannerBindingModelBuilder.() -> Unit) {
    add(RpEarlyVersionBannerBindingModel_().apply(modelInitializer))
}

fun ModelCollector.rpFaqSection(modelInitializer: RpFaqSectionBindingModelBuilder.() -> Unit) {
    add(RpFaqSectionBindingModel_().apply(modelInitializer))
}

fun ModelCollector.rpLinkAccount(modelInitializer: RpLinkAccountBindingModelBuilder.() -> Unit) {
    add(RpLinkAccountBindingModel_().apply(modelInitializer))
}

/**
 * An empty lambda is accepted and adds the model with only its default values.
 */
fun ModelCollector.rpNoPaymentsMessage(modelInitializer: RpNoPaymentsMessageBindingModelBuilder.() -> Unit) {
    add(RpNoPaymentsMessageBindingModel_().apply(modelInitializer))
}

fun ModelCollector.rpSectionHeader(modelInitializer: RpSectionHeaderBindingModelBuilder.() -> Unit) {
    add(RpSectionHeaderBindingModel_().apply(modelInitializer))
}

fun ModelCollector.rpTooltip(modelInitializer: RpTooltipBindingModelBuilder.() -> Unit) {
    add(RpTooltipBindingModel_().apply(modelInitializer))
}

fun ModelCollector.rpTransactionCell(modelInitializer: RpTransactionCellBindingModelBuilder.() -> Unit) {
    add(RpTransactionCellBindingModel_().apply(modelInitializer))
}

fun ModelCollector.standardCard(modelInitializer: StandardCardBindingModelBuilder.() -> Unit) {
    add(StandardCardBindingModel_().apply(modelInitializer))
}

fun ModelCollector.toolCalculatorCard(modelInitializer: ToolCalculatorCardBindingModelBuilder.() -> Unit) {
    add(ToolCalculatorCardBindingModel_().apply(modelInitializer))
}

fun ModelCollector.toolsCalculatorTitle(modelInitializer: ToolsCalculatorTitleBindingModelBuilder.() -> Unit) {
    add(ToolsCalculatorTitleBindingModel_().apply(modelInitializer))
}

fun ModelCollector.toolsFilter(modelInitializer: ToolsFilterBindingModelBuilder.() -> Unit) {
    add(ToolsFilterBindingModel_().apply(modelInitializer))
}

fun ModelCollector.toolsStartCard(modelInitializer: ToolsStartCardBindingModelBuilder.() -> Unit) {
    add(ToolsStartCardBindingModel_().apply(modelInitializer))
}

fun ModelCollector.toolsStartSectionTitle(modelInitializer: ToolsStartSectionTitleBindingModelBuilder.() -> Unit) {
    add(ToolsStartSectionTitleBindingModel_().apply(modelInitializer))
}

fun ModelCollector.topMoneysavingsToolTitle(modelInitializer: TopMoneysavingsToolTitleBindingModelBuilder.() -> Unit) {
    add(TopMoneysavingsToolTitleBindingModel_().apply(modelInitializer))
}

fun ModelCollector.topMoneysavingsToolsCard(modelInitializer: TopMoneysavingsToolsCardBindingModelBuilder.() -> Unit) {
    add(TopMoneysavingsToolsCardBindingModel_().apply(modelInitializer))
}

/**
 * The lambda's receiver type limits the caller to this model's builder setters, so properties of a
 * different model type cannot be set here by mistake.
 */
fun ModelCollector.topMoneysavingsToolsCardNoHighlights(modelInitializer: TopMoneysavingsToolsCardNoHighlightsBindingModelBuilder.() -> Unit) {
    add(TopMoneysavingsToolsCardNoHighlightsBindingModel_().apply(modelInitializer))
}
