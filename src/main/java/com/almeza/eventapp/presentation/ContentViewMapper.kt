package com.almeza.eventapp.presentation

/** Maps presentation models to what the lists show; the presenters hold one each. */
class ContentViewMapper
