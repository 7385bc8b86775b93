package h3

/** The module that builds the vault database and its DAOs. */
class BindingModule
