// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves here.
// Which point was selected; the app only passes it through.
package com.github.mikephil.charting.highlight

class Highlight
