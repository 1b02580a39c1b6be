// Stand-in for the sticky headers library (com.brandongogetap.stickyheaders), which no registry serves here.
package com.brandongogetap.stickyheaders.exposed

/** Marks an adapter item as a header. */
interface StickyHeader
