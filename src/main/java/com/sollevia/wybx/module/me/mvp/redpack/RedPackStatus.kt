package com.sollevia.wybx.module.me.mvp.redpack

/**
 * The three red-pack tabs; passed between screens as a Serializable extra.
 */
enum class RedPackStatus {
    UNUSED, USED, OVERDUE
}
