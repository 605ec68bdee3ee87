package com.galmevio.shifu.data.net.api.firebaseAPI.responces

/** App-wide settings node of the Firebase settings (`Settings.appSettings`); nothing reads its contents. */
class AppSettings
