package app.feature

/** The two ways the app can fill other apps' fields. */
enum class FeatureKind {
    ACCESSIBILITY,
    AUTOFILL,
}
