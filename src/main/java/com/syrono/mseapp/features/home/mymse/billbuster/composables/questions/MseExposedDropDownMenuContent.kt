/*
 * Shows the drop-down's options in a LazyColumn, passing the option list, current selection,
 * expanded flag and click callback unchanged to BillBusterOptionsList.
 */
package com.syrono.mseapp.features.home.mymse.billbuster.composables.questions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.MseExposedDropDownMenuContent(
  filteringOptions: List<String>,
  selected: String,
  isExpanded: Boolean,
  onClick: (String) -> Unit
) {
  // The fixed 360 by 150 dp box gives the LazyColumn a bounded height, so a longer option list
  // scrolls within it.
  Box(
    contentAlignment = Alignment.TopStart,
    modifier = Modifier.size(360.dp, 150.dp)
  ) {
    LazyColumn {
      BillBusterOptionsList(
        options = filteringOptions,
        selectedOption = selected,
        isExpanded = isExpanded,
        onClick = onClick
      )
    }
  }
}
