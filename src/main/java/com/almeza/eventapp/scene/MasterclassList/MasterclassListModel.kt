package com.almeza.eventapp.scene.MasterclassList

// Models for module
class MasterclassListModel {
}
