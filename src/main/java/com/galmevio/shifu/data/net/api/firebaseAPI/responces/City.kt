package com.galmevio.shifu.data.net.api.firebaseAPI.responces

/** A city entry of the Firebase settings (`Settings.city`); nothing reads its contents. */
class City
