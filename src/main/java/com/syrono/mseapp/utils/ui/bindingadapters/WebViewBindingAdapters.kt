/*
 * Shows styled, read-only HTML in a WebView: the bound string is wrapped in a fixed page with a
 * bundled font and highlight styles, and the view is made transparent and ignores touches.
 */
package com.syrono.mseapp.utils.ui.bindingadapters

import android.graphics.Color
import android.view.View
import android.webkit.WebView

import androidx.databinding.BindingAdapter

/**
 * Sets the [content] into this [WebView], common styling for all views that has [content] gets applied here
 */
@BindingAdapter("app:webContent")
fun webContent(webView: WebView, content: String) {
    webView.loadDataWithBaseURL("file:///android_res/", buildHtml(content), "text/html", "utf-8", null)
    webView.setBackgroundColor(Color.TRANSPARENT)
    webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null)
    webView.isClickable = false
    webView.isFocusable = false
    webView.isFocusableInTouchMode = false
    // Returning true consumes every touch, so the page cannot be scrolled or tapped and acts as a
    // static label.
    webView.setOnTouchListener { _, _ -> true }
}

/**
 * Content is inserted as-is into the content div, so its markup takes these rules: span text gets
 * a dark band widened 8px each side by box shadows and repeated on each wrapped line, b turns text
 * yellow, and darkBg gives a span a lighter band.
 */
private fun buildHtml(content: String): String {
    return """
        <html>
        <head>
        <style>
            @font-face {
                font-family: 'museo';
                src: url('font/museo_700.otf');
            }
            * {
                margin:0;
                padding:0;
                border:0;
                outline:0;
                font-size:100%;
                vertical-align:baseline;
                background:transparent;
            }
            body {
                background:transparent;
                padding: 0 8px;
            }
            #content {
                color: white;
                font-family: 'museo';
                font-size: 1.5em;
                letter-spacing: 0!important;
                display: block;
                margin-inline-start: 0px;
                margin-inline-end: 0px;
                margin-start:20px;
            }
            span {
                display: inline;
                line-height: 1.6em;
                padding: 0.1em 0 0.1em 0;
                background-color: #273157;
                box-shadow: 8px 0 0 #273157, -8px 0 0 #273157;
                -webkit-box-shadow: 8px 0 0 #273157, -8px 0 0 #273157;
                -webkit-box-decoration-break: clone;
            }
            b {
                color: #FFDA2C;
            }
            .darkBg {
                background-color: #485279;
                box-shadow: 8px 0 0 #485279, -8px 0 0 #485279;
                -webkit-box-shadow: 8px 0 0 #485279, -8px 0 0 #485279;
            }
        </style>
        </head>
        <body>
            <div id="content">$content</div>
        </body>
        </html>
    """.trimIndent()
}
