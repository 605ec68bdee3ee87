package com.galmevio.shifu.data.net.api.firebaseAPI.responces

/** Category settings node of the Firebase settings (`Settings.category`); nothing reads its contents. */
class Category
