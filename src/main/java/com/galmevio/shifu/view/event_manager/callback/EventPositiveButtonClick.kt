package com.galmevio.shifu.view.event_manager.callback

/** EventBus event: the positive button of the auth dialog was pressed. */
class EventPositiveButtonClick
