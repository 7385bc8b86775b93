package platformmanager

/** Flags set by organization policies. */
class PolicyFlags
