package com.syrono.mseapp.core.launch

/**
 * Host compared against each incoming link to route it through the clicks service.
 */
const val clicksUrl = "clicks.linkportal.example"
