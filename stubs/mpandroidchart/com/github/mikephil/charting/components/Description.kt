// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.components

class Description : ComponentBase() {
    var text: String? = ""
}
