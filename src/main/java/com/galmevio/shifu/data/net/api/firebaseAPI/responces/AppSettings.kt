package com.galmevio.shifu.data.net.api.firebaseAPI.responces

/**
 * App-wide settings node of the Firebase settings (`Settings.appSettings`). Nothing reads its contents yet, so only the type (with the
 * no-arg constructor that Firebase/Gson mapping needs) is kept.
 */
class AppSettings
