// Stand-in for the sticky headers library (com.brandongogetap.stickyheaders), which no registry serves here.
// A plain vertical LinearLayoutManager: headers scroll with the rows instead of sticking.
package com.brandongogetap.stickyheaders;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

public class StickyLayoutManager extends LinearLayoutManager {

    private final StickyHeaderHandler headerHandler;

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        super(context);
        this.headerHandler = headerHandler;
    }

    // Header elevation is a drawing option: accepted and ignored.
    public void elevateHeaders(boolean elevateHeaders) {
    }
}
