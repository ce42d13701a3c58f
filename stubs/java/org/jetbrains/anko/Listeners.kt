// Stand-in for Anko (org.jetbrains.anko, not served): the click helper its callers use.
package org.jetbrains.anko

import android.view.View

fun View.onClick(l: (v: View?) -> Unit) {
    setOnClickListener { v -> l(v) }
}
