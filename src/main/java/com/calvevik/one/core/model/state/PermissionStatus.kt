/*
 * Lists six states of a permission request; nothing here attaches logic to them.
 */
package com.calvevik.one.core.model.state

enum class PermissionStatus {
    CAN_ASK_PERMISSION,

    SHOULD_ASK_PERMISSION,

    SHOULD_ASK_BACKGROUND_PERMISSION,

    DO_NOT__ASK_PERMISSION,

    PERMISSION_GRANTED,

    PERMISSION_DENIED
}
