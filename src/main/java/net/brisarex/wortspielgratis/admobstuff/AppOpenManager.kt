package net.brisarex.wortspielgratis.admobstuff

/**
 * Only its type is used, as a field of Application.
 */
class AppOpenManager
