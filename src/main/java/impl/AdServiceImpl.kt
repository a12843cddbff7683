package impl

import api.AdServiceApi

class AdServiceImpl : AdServiceApi
