package app.verification

/** One entry of the verification-code list. */
class VerificationCodeItem
