package app.items

/** An entry of an item list. */
interface Item
