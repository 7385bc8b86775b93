package com.x8bit.mivera.data.platform.manager.model

/** An autofill request for which the user picks an item. */
class SelectionRequest : SpecialCircumstance()
