package app.ui.components

/** How a settings row sits in its card: [Full] is a row in a card of its own, rounded all round. */
enum class CardStyle {
    Full,
}
