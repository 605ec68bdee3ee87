package com.galmevio.shifu.data.net.api.apiPlazius.interfacePlazius

/** The Plazius bonus API; only the type is passed around. */
interface IPlaziusAPI
