package com.dz.business.main.vm

/** The off-Wi-Fi confirmation downloads to the same place as the update prompt. */
class UpdateAppNoWifiDialogVM : UpdateAppDialogVM()
