package com.x8bit.mivera.data.platform.manager.model

/** An autofill request to save what the user entered. */
class SaveRequest : SpecialCircumstance()
