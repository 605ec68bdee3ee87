package com.galmevio.shifu.data.net.api.firebaseAPI.responces

/**
 * A city entry of the Firebase settings (`Settings.city`). Nothing reads its contents yet, so only the type (with the
 * no-arg constructor that Firebase/Gson mapping needs) is kept.
 */
class City
