package A1

/** Module handed to the singleton component. */
class FontScaleMath
