package generator

/** The password generator's options: the length asked for. */
data class GeneratorRequest(val length: Int)

/** One of the generator's types, by name. */
data class TypeOption(val name: String)
