package app.flows

/** The organization policies that apply to the active user. */
class PolicyManager
