package payservice

import app.pay.channel.PayChannel
import service.BaseService

/** Honor IAP pay (dd600), which HonorPayModule registers (HonorPayImpl). */
interface HonorPayService : PayChannel, BaseService
