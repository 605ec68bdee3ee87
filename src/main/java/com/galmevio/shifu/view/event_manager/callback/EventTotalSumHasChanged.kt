package com.galmevio.shifu.view.event_manager.callback

/** EventBus event: the basket sum has changed. */
class EventTotalSumHasChanged
