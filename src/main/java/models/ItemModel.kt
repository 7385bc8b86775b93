package models

/** An item the user picks in the edit screen. */
data class ItemModel(val id: String, val name: String)
