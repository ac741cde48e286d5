/*
 * Serializable entry with a name, nested string lists for both cases and a premium flag.
 */
package com.vellabex.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class KeyboardListItemModel(
    val name: String,
    val characters: List<List<String>>,
    val uppercasedCharacters: List<List<String>>,
    val isPremium: Boolean
) : Serializable {
}
