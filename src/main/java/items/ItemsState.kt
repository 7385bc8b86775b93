package items

/** The list of vault items a screen shows. */
class ItemsState(@JvmField val items: List<ItemState>)
