package com.almeza.eventapp.scene.LoginEmail

/**
 * Has no members; users travel through LoginEmailResponse instead.
 */
class LoginEmailModel {
    //place model objects here - User & Contact, etc.
}
