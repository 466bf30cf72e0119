/*
 * Fixed web addresses for the finance portal's pages, plus its host name and top-level domain as
 * separate strings; the home and base URLs are identical.
 */
package com.syrono.mseapp.utils

const val baseUrl = "https://www.financeportal.example/"
const val mseHomeUrl = "https://www.financeportal.example/"
const val newsUrl = "https://www.financeportal.example/news/"
const val eligibilityUrl = "https://www.financeportal.example/eligibility/credit-cards/search/"
const val allToolsUrl = "https://www.financeportal.example/site/tools-and-calculators/"
const val weeklyEmailUrl = "https://www.financeportal.example/latesttip/"
const val HOST = "financeportal"
const val topLevelDomain = "example"
