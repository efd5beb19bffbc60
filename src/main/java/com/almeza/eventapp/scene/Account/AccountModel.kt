package com.almeza.eventapp.scene.Account

// VIP
class AccountModel
