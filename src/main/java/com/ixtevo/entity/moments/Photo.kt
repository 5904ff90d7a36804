package com.ixtevo.entity.moments

/**
 * Holds an image URL with width and height, and two photos are equal only when all three match.
 */
data class Photo(var url: String = "",
                 var wide: Int = 0,
                 var high: Int = 0){

    /**
     * This compares the same three fields that the generated hashCode uses, so equal photos hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }
        if (other !is Photo) {
            return false
        }
        if (url != other.url) {
            return false
        }
        if (wide != other.wide) {
            return false
        }
        if (high != other.high) {
            return false
        }

        return true
    }
}
